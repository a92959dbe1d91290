package com.orange.player.user;

public class User {
    // The signed-in user's id; empty until a login keeps one.
    public String uid = "";
}
