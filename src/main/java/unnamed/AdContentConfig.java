/*
 * Plain holder of ad texts and load settings: strings start empty, numbers at zero, disabled, with
 * maxSize 10000000.
 */
package unnamed;

public class AdContentConfig {
    public String nameText = "";
    public String titleText = "";
    public String bodyText = "";
    public String buttonText = "";

    public int intervalSeconds = 0;
    public int retryCount = 0;
    public int priority = 0;
    public boolean enabled = false;
    public int maxSize = 10000000;
}
