/*
 * Contract a session drives to toggle, configure, reset and start processing, then run payloads
 * through transform.
 */
package unnamed;

public interface SessionCallback {
   void setEnabled(boolean enabled);

   void setState(AuxEffectConfig config);

   void reset();

   void start();

   SessionPayload transform(SessionPayload payload);
}
