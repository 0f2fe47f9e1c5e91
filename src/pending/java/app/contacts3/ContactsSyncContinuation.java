/*
 * Continuation for a suspended ContactsRepository sync: when resumed, invokeSuspend records the
 * resume value, flags label and re-enters ContactsRepository.sync with itself as the continuation.
 */
package app.contacts3;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "com.solsario.app.features.contacts.repositories.ContactsRepository", f = "ContactsRepository.kt", l = {228,
        235}, m = "sync-gIAlu-s")
public final class ContactsSyncContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public List contacts;
    public double timeout;
    public ContactsRepository savedRepository;

    public final ContactsRepository repository;

    public ContactsSyncContinuation(ContactsRepository repository,
                             Continuation<? super ContactsSyncContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        int i = label | 0x80000000;
        label = i;
        // The second argument is null; this object itself is what sync receives to resume through.
        result = ContactsRepository.sync(repository, null, this);
        // If sync suspends again its marker is passed upward unchanged; any other value is wrapped
        // in a Result for the caller.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
            return result;
        return new Result(result);
    }
}
