/*
 * Three constants naming a scratch element's state: START, NOT_SCRATCHED or SCRATCHED.
 */
package app.invite.ui;

public enum ScratchState {
  START,
  NOT_SCRATCHED,
  SCRATCHED,
}
