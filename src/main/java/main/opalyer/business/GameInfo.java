/*
 * Plain holder for six public, mutable strings, assigned by the constructor in parameter order;
 * nothing is validated, so any field may be null.
 */
package main.opalyer.business;

public class GameInfo {
    public String guid;
    public String userID;
    public String token;
    public String version;
    public String gindex;
    public String pathBase;

    public GameInfo(String guid, String userID, String token, String version, String gindex, String pathBase) {
        this.guid = guid;
        this.userID = userID;
        this.token = token;
        this.version = version;
        this.gindex = gindex;
        this.pathBase = pathBase;
    }
}
