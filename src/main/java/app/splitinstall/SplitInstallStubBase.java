/*
 * Adds nothing to BinderStub, so subclasses supply all the behaviour.
 */
package app.splitinstall;

public abstract class SplitInstallStubBase extends BinderStub {
}
