/*
 * Turns a list of pairs into a HashMap; a repeated key keeps its last value, and a null list
 * throws.
 */
package main.opalyer.network.data;

import java.util.HashMap;
import java.util.List;

public class UrlParam {

    public static HashMap<String, String> getHashValues(List<DParamValue> values) {
        HashMap<String, String> map = new HashMap<String, String>();
        for (DParamValue value : values) {
            map.put(value.key, value.value);
        }
        return map;
    }
}
