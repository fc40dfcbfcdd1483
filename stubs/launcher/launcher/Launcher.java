// Stand-in for the device's launcher: starts the app under Robolectric with the backend replacement beside it.
package launcher;

import org.junit.runner.JUnitCore;

public class Launcher {

    public static void main(String[] args) {
        JUnitCore.main(Session.class.getName());
    }
}
