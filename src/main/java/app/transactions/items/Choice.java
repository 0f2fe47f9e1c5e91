/*
 * A two-value marker type. FirstChoice and SecondChoice each expose one shared INSTANCE and do not
 * override equals, so values compare by identity.
 */
package app.transactions.items;

public interface Choice {

    final class FirstChoice implements Choice {
        public static final FirstChoice INSTANCE = new FirstChoice();
    }

    final class SecondChoice implements Choice {
        public static final SecondChoice INSTANCE = new SecondChoice();
    }
}
