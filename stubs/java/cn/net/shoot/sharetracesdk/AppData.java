// Stand-in for ShareTrace (not served): the parameters an install was shared with.
package cn.net.shoot.sharetracesdk;

public class AppData {
    private String paramsData;

    public String getParamsData() {
        return paramsData;
    }
}
