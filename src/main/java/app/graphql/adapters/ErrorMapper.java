package app.graphql.adapters;

import app.api.inputs.UpdateZiinameInput;
import d9.a_2;
import d9.c_2;
import d9.y_2;
import h9.d_2;
import h9.e_2;

/**
 * Turns failures into the messages the screens show, and holds the stdlib checks the decompiled
 * callers reach through it.
 */
public final class ErrorMapper {
  private ErrorMapper() {}

  /** Rethrows the exception a failed Result holds (kotlin.ResultKt.throwOnFailure). */
  public static void throwOnFailure(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
  }

  public static void checkNotNull(Object value) {
    kotlin.jvm.internal.Intrinsics.checkNotNull(value);
  }

  public static String message(Throwable error) {
    String message = error.getMessage();
    return message == null ? "" : message;
  }

  public static String toMessage(Throwable error) {
    return error.getMessage();
  }

  public static String messageFor(Throwable error) {
    return message(error);
  }

  public static String messageOf(Throwable error) {
    return error.getMessage();
  }

  public static String getErrorMessage(Throwable error) {
    return error.getMessage();
  }

  public static String map(Throwable error) {
    return error.getMessage();
  }

  public static String toApiError(Throwable error) {
    return message(error);
  }

  /** Writes UpdateZiinameInput's fields (accountId, ziiname) inside the object the caller opened. */
  public static final a_2<UpdateZiinameInput> updateZiinameInputAdapter = new a_2<UpdateZiinameInput>() {
    @Override
    public UpdateZiinameInput p(d_2 reader, y_2 customScalarAdapters) {
      throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void o(e_2 writer, y_2 customScalarAdapters, UpdateZiinameInput value) {
      writer.j0("accountId");
      c_2.a.o(writer, customScalarAdapters, value.getAccountId());
      writer.j0("ziiname");
      c_2.a.o(writer, customScalarAdapters, value.getZiiname());
    }
  };
}
