// Stand-in for the first firmware-update vendor SDK's AutoUpgradeSetting (obfuscated package kept): what starts an upgrade.
package upgrade;

public class AutoUpgradeSetting {
    private final String id;
    private final int flags;

    public AutoUpgradeSetting(String id, int flags) {
        this.id = id;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "AutoUpgradeSetting{" + id + ", " + flags + "}";
    }
}
