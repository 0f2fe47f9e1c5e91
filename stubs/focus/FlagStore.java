// Stand-in: renamed interface of a stored boolean flag (the callers' getFlag/setFlag).
package focus;

public interface FlagStore {
    void setFlag(boolean flag);

    boolean getFlag();
}
