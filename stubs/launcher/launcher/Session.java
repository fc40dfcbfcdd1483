// Stand-in for a user at the device: reads typed lines and drives the app through the Driver.
package launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class Session {

    @Test
    public void run() throws Exception {
        Driver driver = new Driver().start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        System.out.print(driver.screen() + "> ");
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 3);
            String error = null;
            switch (words[0]) {
                case "quit":
                    return;
                case "screen":
                    driver.settle();
                    break;
                case "tap":
                    error = words.length < 2 ? "tap <id or text>" : driver.tap(line.trim().substring(4).trim());
                    break;
                case "type":
                    error = words.length < 2 ? "type <id> <text>" : driver.type(words[1], words.length > 2 ? words[2] : "");
                    break;
                case "wait":
                    driver.pass(words.length < 2 ? 1 : Integer.parseInt(words[1]));
                    break;
                case "restart":
                    driver.start();
                    break;
                case "start":
                    error = words.length < 2 ? "start <intent action or activity class name>" : driver.start(words[1]);
                    break;
                case "pull":
                    error = words.length < 3 || !words[2].matches("down|up") ? "pull <id> down|up" : driver.pull(words[1], words[2].equals("down"));
                    break;
                case "back":
                    driver.back();
                    break;
                case "rotate":
                    driver.rotate();
                    break;
                case "server":
                    System.out.println(Driver.backend == null ? "no backend here" : Driver.backend.command(line.trim().substring(6).trim()));
                    break;
                case "":
                    break;
                default:
                    error = "commands: screen, tap <id or text>, type <id> <text>, pull <id> down|up, back, rotate, wait <seconds>, start <action or activity>, restart, server <command>, quit";
            }
            if (error != null) System.out.println(error);
            String toast = driver.toasts();
            if (toast != null) System.out.println("toast: " + toast);
            System.out.print(driver.screen() + "> ");
        }
    }
}
