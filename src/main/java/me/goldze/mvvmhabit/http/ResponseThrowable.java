package me.goldze.mvvmhabit.http;

/**
 * A failed request as the subscribers see it: a code and a message to show or log.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.message = throwable.getMessage();
    }
}
