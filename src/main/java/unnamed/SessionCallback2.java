/*
 * Session that also lets listeners be added and removed, and builds a Runnable from a
 * SessionCallback.
 */
package unnamed;

public interface SessionCallback2 extends ClientSession {
    void addListener(AuxEffectConfig auxEffectConfig);

    Runnable createTask(SessionCallback sessionCallback);

    void removeListener(AuxEffectConfig auxEffectConfig);
}
