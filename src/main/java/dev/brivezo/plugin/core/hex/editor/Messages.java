/*
 * Looks up user-facing text in a properties bundle for a switchable locale and fills in
 * placeholders. The bundle and locale live in shared volatile fields that use replaces; both tr
 * methods read them and fall back to the key or raw pattern when lookup or formatting fails.
 */
package dev.brivezo.plugin.core.hex.editor;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class Messages {

    private Messages() {}

    private static final System.Logger log = System.getLogger(Messages.class.getName());
    static final String BUNDLE = "dev.brivezo.plugin.core.hex.editor.messages";
    /**
     * Without a fallback locale, a language lacking its own file resolves to the base bundle
     * rather than the JVM default locale.
     */
    private static final ResourceBundle.Control NO_SYSTEM_FALLBACK =
            ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES);

    private static volatile Locale locale = Locale.ENGLISH;
    private static volatile ResourceBundle bundle = load(Locale.ENGLISH);

    public static void use(Locale language) {
        Locale target = language == null ? Locale.ENGLISH : language;
        // Loading first means a failing load leaves both fields unchanged.
        bundle = load(target);
        locale = target;
    }

    public static Locale locale() {
        return locale;
    }

    public static String tr(String key) {
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            log.log(System.Logger.Level.WARNING, "Missing message: {0}", key);
            return key;
        }
    }

    public static String tr(String key, Object... args) {
        String pattern = tr(key);
        // Without arguments the pattern is returned raw, so MessageFormat quoting is not applied.
        if (args == null || args.length == 0) return pattern;
        try {
            return new MessageFormat(pattern, locale).format(args);
        } catch (IllegalArgumentException e) {
            log.log(System.Logger.Level.WARNING, "Malformed message {0}: {1}", key, e.getMessage());
            return pattern;
        }
    }

    static ResourceBundle load(Locale language) {
        return ResourceBundle.getBundle(BUNDLE, language, Messages.class.getClassLoader(), NO_SYSTEM_FALLBACK);
    }
}
