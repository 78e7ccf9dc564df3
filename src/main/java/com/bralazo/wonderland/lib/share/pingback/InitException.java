package com.bralazo.wonderland.lib.share.pingback;

/**
 * Unchecked exception carrying only a message.
 */
public class InitException extends RuntimeException
{

    /**
     * @param message The detail message for this exception.
     */
    public InitException(String message)
    {
        super(message);
    }
}
