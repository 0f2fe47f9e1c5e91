/*
 * Abstract base with three nested subclasses, each exposing one shared INSTANCE, so choices can be
 * told apart by reference.
 */
package app.choice;

public abstract class Choice {

  public static final class FirstChoice extends Choice {

    public static final FirstChoice INSTANCE = new FirstChoice();
  }

  public static final class SecondChoice extends Choice {

    public static final SecondChoice INSTANCE = new SecondChoice();
  }

  public static final class ThirdChoice extends Choice {

    public static final ThirdChoice INSTANCE = new ThirdChoice();
  }
}
