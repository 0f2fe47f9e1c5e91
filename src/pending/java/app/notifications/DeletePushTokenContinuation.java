/*
 * Holds the suspended state of NotificationsRepository.deletePushTokenFromFirebase between
 * resumptions: result keeps the resumed value and label records progress.
 */
package app.notifications;

import b20.d_2;

import d20.c_2;
import d20.e_2;

@e_2(c = "com.solsario.app.features.notifications.repositories.NotificationsRepository", f = "NotificationsRepository.kt", l = {155}, m = "deletePushTokenFromFirebase")
public final class DeletePushTokenContinuation extends c_2 {
  public final NotificationsRepository repository;
  public Object result;
  public int label;

  public DeletePushTokenContinuation(NotificationsRepository repository, d_2<? super DeletePushTokenContinuation> continuation) {
    super((d_2)continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label lets the repository method recognize this object as a
    // resumption before it re-enters with it.
    this.label |= Integer.MIN_VALUE;
    return NotificationsRepository.deletePushTokenFromFirebase(repository, this);
  }
}
