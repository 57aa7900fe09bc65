// The start of the program on this machine (stand-in for a phone): runs the app under
// Robolectric, its host here, with the backend stand-in, and reads one action a line from
// standard input until EOF, echoing each with what the screen shows after it:
//   open <route> [key=value...] | tap <view id name or visible text> | type <view id name> <text>
//   | pick <picture>... | back | wait <ms> | dump | shot <file.png>
package device;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Device.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Phone phone = new Phone();
        try {
            phone.launch();
            System.out.println(phone.dump());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                System.out.println("> " + line);
                try {
                    System.out.println(act(phone, line));
                } catch (RuntimeException | Error e) {
                    System.out.println("error: " + e);
                    e.printStackTrace(System.out);
                }
            }
        } finally {
            phone.close();
        }
    }

    private static String act(Phone phone, String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "open":
                String[] parts = line.split("\\s+");
                phone.open(parts[1], Arrays.copyOfRange(parts, 2, parts.length));
                break;
            case "tap":
                phone.tap(line.substring(4).trim());
                break;
            case "type":
                phone.type(words[1], words.length > 2 ? words[2] : "");
                break;
            case "pick":
                phone.pick(line.substring(4).trim().split("\\s+"));
                break;
            case "back":
                phone.back();
                break;
            case "wait":
                phone.waitMs(Long.parseLong(words[1]));
                break;
            case "dump":
                return phone.dump();
            case "shot":
                phone.shot(words[1]);
                return "saved " + words[1];
            default:
                return "unknown action: " + words[0];
        }
        String toast = phone.newToast();
        return phone.outsideIntents() + "activity: " + (phone.current() == null ? "(none: the app is closed)" : phone.current().getClass().getName())
                + (toast == null ? "" : "\ntoast: " + toast);
    }
}
