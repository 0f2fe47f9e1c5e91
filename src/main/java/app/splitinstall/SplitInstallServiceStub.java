/*
 * Abstract base that joins the binder stub with the install service interface; defaultFlag is
 * zero.
 */
package app.splitinstall;

public abstract class SplitInstallServiceStub extends BinderStub implements SplitInstallService {
    public static final int defaultFlag = 0;
}
