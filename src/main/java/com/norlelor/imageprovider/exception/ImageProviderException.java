/*
 * Checked exception that carries an integer error code along with its message. The constructors
 * that take a code put it at the start of the message, and the others leave the code at zero.
 */
package com.norlelor.imageprovider.exception;

public class ImageProviderException extends Exception{
    private int errorCode;
    public static final int CODE_CANCELED = 100;
    public static final int CODE_HTTP_ERROR = 101;
    public static final int CODE_DECODE_ERROR = 102;
    public static final int CODE_PARAM_INVALID = 103;

    /**
     * One shared instance for cancellation. Its stack trace is captured once, when the class
     * loads, so it shows that point rather than where it is thrown.
     */
    public static final ImageProviderException CANCELED_EXCEPTION = new ImageProviderException(CODE_CANCELED);

    public ImageProviderException() {

    }

    public ImageProviderException(int code) {
        // The message is only the code as text, so 100 gives "100".
        super(code+"");
        errorCode = code;
    }

    public ImageProviderException(int code, String s) {
        super(code+" "+s);
        errorCode = code;
    }

    public ImageProviderException(int code, String s, Throwable throwable) {
        super(code+ " "+s, throwable);
        errorCode = code;
    }

    /**
     * Constructors without a code leave errorCode at 0, which matches none of the CODE_ constants.
     */
    public ImageProviderException(String s) {
        super(s);
    }

    public ImageProviderException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public ImageProviderException(Throwable throwable) {
        super(throwable);
    }

    public int getCode(){
        return errorCode;
    }
}
