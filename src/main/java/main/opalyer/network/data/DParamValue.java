/*
 * One key and value string pair, collected into maps by UrlParam.
 */
package main.opalyer.network.data;

public class DParamValue {
    public String key;
    public String value;

    public DParamValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
