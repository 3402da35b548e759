/*
 * Immutable value pairing a policy name with its raw configuration map. Both arguments are passed
 * to jN.p with their names before being stored. Equality, the hash code and the text form are all
 * built from exactly these two fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class PolicyConfig {

    public final String policyName;

    public final Map rawConfigValue;

    public PolicyConfig(String policyName, Map rawConfigValue) {
        jN.p(policyName, "policyName");
        this.policyName = policyName;
        jN.p(rawConfigValue, "rawConfigValue");
        this.rawConfigValue = rawConfigValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PolicyConfig) {
            PolicyConfig policyConfig = (PolicyConfig) other;
            // Only another PolicyConfig whose name is equal and whose map has equal entries counts
            // as equal; any other type, or null, gives false.
            if (this.policyName.equals(policyConfig.policyName) && this.rawConfigValue.equals(policyConfig.rawConfigValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines the same two fields that equals compares, so equal configs always hash
        // alike.
        return Arrays.hashCode(new Object[]{this.policyName, this.rawConfigValue});
    }

    @Override
    public final String toString() {
        xN helper = DP0.W(this);
        helper.b(this.policyName, "policyName");
        helper.b(this.rawConfigValue, "rawConfigValue");
        return helper.toString();
    }
}
