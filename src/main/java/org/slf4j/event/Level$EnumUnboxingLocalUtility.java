/*
 * Holds static helpers that map small one-based ordinals to text or to platform constants, plus
 * short string-joining helpers. The ordinal mappers in the file end in throw null, so a value
 * outside a mapper's range raises NullPointerException instead of returning a default. The string
 * helpers either return a finished String or hand back a StringBuilder so the caller can keep
 * appending.
 */
package org.slf4j.event;

import android.content.SharedPreferences;
import android.media.RemoteControlClient;

import com.esotericsoftware.kryo.KryoException;

/**
 * The class is abstract and has only static members, so it is never instantiated.
 */
public abstract class Level$EnumUnboxingLocalUtility {
    /**
     * Maps ordinals 1 to 60 to HTTP reason phrases; for example, 4 gives "OK" and 26 gives "Not
     * Found". Both 20 and 21 give "Permanent Redirect".
     */
    public static String get_message(int i) {
        switch (i) {
            case 1:
                return "Continue";
            case 2:
                return "Switching Protocols";
            case 3:
                return "Processing";
            case 4:
                return "OK";
            case 5:
                return "Created";
            case 6:
                return "Accepted";
            case 7:
                return "Non Authoritative Information";
            case 8:
                return "No Content";
            case 9:
                return "Reset Content";
            case 10:
                return "Partial Content";
            case 11:
                return "Multi-Status";
            case 12:
                return "Multiple Choices";
            case 13:
                return "Moved Permanently";
            case 14:
                return "Moved Temporarily";
            case 15:
                return "Found";
            case 16:
                return "See Other";
            case 17:
                return "Not Modified";
            case 18:
                return "Use Proxy";
            case 19:
                return "Temporary Redirect";
            case 20:
            case 21:
                return "Permanent Redirect";
            case 22:
                return "Bad Request";
            case 23:
                return "Unauthorized";
            case 24:
                return "Payment Required";
            case 25:
                return "Forbidden";
            case 26:
                return "Not Found";
            case 27:
                return "Method Not Allowed";
            case 28:
                return "Not Acceptable";
            case 29:
                return "Proxy Authentication Required";
            case 30:
                return "Request Timeout";
            case 31:
                return "Conflict";
            case 32:
                return "Gone";
            case 33:
                return "Length Required";
            case 34:
                return "Precondition Failed";
            case 35:
                return "Payload Too Large";
            case 36:
                return "URI Too Long";
            case 37:
                return "Unsupported Media Type";
            case 38:
                return "Range Not Satisfiable";
            case 39:
                return "Expectation Failed";
            case 40:
                return "I'm a Teapot";
            case 41:
                return "Enhance your Calm";
            case 42:
                return "Misdirected Request";
            case 43:
                return "Unprocessable Entity";
            case 44:
                return "Locked";
            case 45:
                return "Failed Dependency";
            case 46:
                return "Upgrade Required";
            case 47:
                return "Precondition Required";
            case 48:
                return "Too Many Requests";
            case 49:
                return "Request Header Fields Too Large";
            case 50:
                return "Unavailable for Legal Reason";
            case 51:
                return "Server Error";
            case 52:
                return "Not Implemented";
            case 53:
                return "Bad Gateway";
            case 54:
                return "Service Unavailable";
            case 55:
                return "Gateway Timeout";
            case 56:
                return "HTTP Version Not Supported";
            case 57:
                return "Insufficient Storage";
            case 58:
                return "Loop Detected";
            case 59:
                return "Not Extended";
            case 60:
                return "Network Authentication Required";
            default:
                // throw null raises NullPointerException, which is the only result for an unknown
                // ordinal.
                throw null;
        }
    }

    /**
     * Maps 1, 2 and 3 to themselves and throws for any other value. Trace for i=2: level becomes
     * 2, the inner i != 2 test fails, and 2 is returned.
     */
    public static int getLevelInt(int i) {
        int level = 1;
        if (i != 1) {
            level = 2;
            if (i != 2) {
                if (i != 3) {
                    throw null;
                }
                return 3;
            }
        }
        return level;
    }

    /**
     * Maps 1 to 9 to RemoteControlClient play states. Read against name() for the same numbers,
     * DOWNLOADING and PREPARING become buffering, STARTED becomes playing, PAUSED and PAUSED_TEMP
     * become paused, and the rest become stopped.
     */
    public static int getMRemoteControlClientPlayState(int i) {
        switch (i) {
            case 1:
                return RemoteControlClient.PLAYSTATE_STOPPED;
            case 2:
            case 3:
                return RemoteControlClient.PLAYSTATE_BUFFERING;
            case 4:
                return RemoteControlClient.PLAYSTATE_STOPPED;
            case 5:
                return RemoteControlClient.PLAYSTATE_PLAYING;
            case 6:
                return RemoteControlClient.PLAYSTATE_STOPPED;
            case 7:
            case 8:
                return RemoteControlClient.PLAYSTATE_PAUSED;
            case 9:
                return RemoteControlClient.PLAYSTATE_STOPPED;
            default:
                throw null;
        }
    }

    /**
     * Uses nested tests to map 1 to LOCAL up through 5 to DLNA, and throws for any other value.
     */
    public static String remoteControlTypeName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            return "DLNA";
                        }
                        throw null;
                    }
                    return "REMOTE_CLIENT";
                }
                return "CHROMECAST";
            }
            return "JUKEBOX_SERVER";
        }
        return "LOCAL";
    }

    // Reads the preference stored under the key prefix followed by the index.
    public static String getIndexedString(String prefix, int index, SharedPreferences preferences, String defaultValue) {
        // The index is appended in decimal, so prefix "k" with index 3 reads key "k3".
        // defaultValue is returned when that key is absent.
        return preferences.getString(new StringBuilder(prefix).append(index).toString(), defaultValue);
    }

    /**
     * Returns the unfinished builder so the caller can keep appending; for example, ("a", 5, "b")
     * holds "a5b".
     */
    public static StringBuilder concatToBuilder(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The value comes first in the arguments but after the prefix in the result, so prefixed(7,
     * "n") gives "n7".
     */
    public static String prefixed(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * A null argument becomes the text "null" under string concatenation.
     */
    public static String concatenate(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concat(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * This changes the caller's builder, and the returned text includes whatever the builder
     * already held.
     */
    public static String append(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    // Appends both parts and records the resulting text as a trace on the exception.
    public static void addTrace(StringBuilder builder, String first, String second, KryoException exception) {
        // The recorded trace is the builder's whole content, including any text it held before
        // this call.
        builder.append(first);
        builder.append(second);
        exception.addTrace(builder.toString());
    }

    /**
     * Maps ordinals 1 to 9 to state names, and throws for anything else.
     */
    public static String name(int i) {
        switch (i) {
            case 1:
                return "IDLE";
            case 2:
                return "DOWNLOADING";
            case 3:
                return "PREPARING";
            case 4:
                return "PREPARED";
            case 5:
                return "STARTED";
            case 6:
                return "STOPPED";
            case 7:
                return "PAUSED";
            case 8:
                return "PAUSED_TEMP";
            case 9:
                return "COMPLETED";
            default:
                throw null;
        }
    }
}
