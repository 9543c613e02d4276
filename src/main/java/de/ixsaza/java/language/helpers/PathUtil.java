/*
 * Builds package and folder paths for generated sources from a context's position in the rule
 * model. Each path is a sequence of parts: the configured package prefix, optionally the model
 * name and internal package, then the parent contexts and the context itself. An Appender
 * transforms each part and collects it. Package aliases from the settings replace names wherever a
 * RulePackage is met. The public methods differ in the separator, whether the prefix or internal
 * package is included, and whether parts become package names or camel-case identifiers.
 */
package de.ixsaza.java.language.helpers;

import de.ixsaza.java.language.SettingsInvestigator;
import de.ixsaza.java.language.util.IModelIntrospector;
import de.ixsaza.java.language.util.UtilityFactory;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.Context;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Util to evaluate path information for the generated sources/implementation model.<br>
 * It is used to evaluate path elements for the generated sources from the given package elements of the model.
 */
public final class PathUtil {
    /**
     * Shared helpers resolved once when the class initializes and used by all static methods.
     */
    private static SourceTransformUtil source = SourceTransformUtil.getInstance();
    private static IModelIntrospector modelIntrospector = UtilityFactory.createModelIntrospector();

    public static final String INTERNAL_PACKAGE = "internal";

    private PathUtil() {
        // utility
    }

    /**
     * Collects transformed path parts into one string. Every part is followed by the separator, so
     * a non-empty result ends with it, e.g. parts a and b with "/" give a/b/.
     */
    private static class Appender {
        public static final byte MODE_FOLDER = 0;
        public static final byte MODE_CAMEL_CASE = 1;
        private static final SourceTransformUtil SRC = SourceTransformUtil.getInstance();

        private final StringBuilder sb;
        private final String separator;
        private final byte mode;

        public Appender(String separator, byte mode) {
            this.sb = new StringBuilder();
            this.separator = separator;
            this.mode = mode;
        }

        public void add(String src) {
            addPure(trans(src));
        }

        private void addPure(String src) {
            sb.append(src);
            sb.append(separator);
        }

        /**
         * Folder mode applies toPackageName. Camel-case mode applies toJavaIdentifier and then
         * toUpperFirst. A mode other than the two constants leaves the part unchanged.
         */
        private String trans(String src) {
            switch (mode) {
                case MODE_FOLDER:
                    return SRC.toPackageName(src);
                case MODE_CAMEL_CASE:
                    return SRC.toUpperFirst(SRC.toJavaIdentifier(src));
            }
            return src;
        }

        @Override
        public String toString() {
            return sb.toString();
        }
    }

    public static String transformParentsToInternalPath(Context ctx, String separator) {
        Appender appender = new Appender(separator, Appender.MODE_FOLDER);
        return transformParentsToInternalPath(ctx, appender);
    }

    /**
     * Order of parts: prefix parts, model name or alias, internal package, parent contexts, then
     * the context itself. With "/" and no prefix, each of these parts is followed by a slash.
     */
    private static String transformParentsToInternalPath(Context ctx, Appender appender) {
        RuleModel ruleModel = modelIntrospector.getRuleModel(ctx);

        String[] packagePrefix = getPackagePrefix(ruleModel);
        if (packagePrefix != null) {
            for (String string : packagePrefix) {
                appender.add(string);
            }
        }

        // The rule model is handled as a RulePackage here, so its alias from the settings wins
        // over its name.
        appender.add(getNameOrAlias(ruleModel));

        String internal = getInternalPackageName(ruleModel);
        appender.add(internal);

        internalTransform(ctx, appender);

        return appender.toString();
    }

    /**
     * A null or empty setting falls back to the constant "internal"; a configured name goes
     * through toPackageName. Both the internal path and callers outside this class share this
     * rule.
     */
    public static String getInternalPackageName(RuleModel ruleModel) {
        String internal = SettingsInvestigator.getInternalPackageName(ruleModel);
        internal = (internal != null && internal.length() > 0) ? source.toPackageName(internal) : INTERNAL_PACKAGE;
        return internal;
    }

    /**
     * Uses no prefix and an empty separator, so the transformed parts of parents and context are
     * concatenated into one identifier.
     */
    public static String transformParentsToCamelCase(Context ctx) {
        Appender appender = new Appender("", Appender.MODE_CAMEL_CASE);
        return transformParentsToPath(ctx, appender, false);
    }

    public static String transformParentsToPath(Context ctx, String separator) {
        Appender appender = new Appender(separator, Appender.MODE_FOLDER);
        return transformParentsToPath(ctx, appender);
    }

    private static String transformParentsToPath(Context ctx, Appender appender) {
        return transformParentsToPath(ctx, appender, true);
    }

    /**
     * Unlike the internal path, this adds neither the model name nor the internal package itself;
     * only the parent contexts from the introspector and the context follow the optional prefix.
     */
    private static String transformParentsToPath(Context ctx, Appender appender, boolean includePrefix) {
        RuleModel ruleModel = modelIntrospector.getRuleModel(ctx);

        if (includePrefix) {
        String[] packagePrefix = getPackagePrefix(ruleModel);
        if (packagePrefix != null) {
            for (String string : packagePrefix) {
                appender.add(string);
            }
        }
        }
        internalTransform(ctx, appender);

        return appender.toString();
    }

    /**
     * Parent contexts are appended in the order the introspector's list yields them. Only
     * RulePackages are resolved through their alias; other contexts use their plain name.
     */
    private static void internalTransform(Context ctx, Appender appender) {
        LinkedList<InterfaceContext> parentContexts = modelIntrospector.getParentContexts(ctx);

        for (InterfaceContext interfaceContext : parentContexts) {
            if (interfaceContext instanceof RulePackage) {
                appender.add(getNameOrAlias((RulePackage) interfaceContext));
            } else {
                appender.add(interfaceContext.getName());
            }
        }

        // The context itself is appended last, using its alias only when the introspector reports
        // it as a package.
        String lastName;
        if (modelIntrospector.isPackage(ctx)) {
            lastName = getNameOrAlias((RulePackage) ctx);
        } else {
            lastName = ctx.getName();
        }
        appender.add(lastName);
    }

    /**
     * Finds a possible package prefix from the settings of the model.
     */
    private static String[] getPackagePrefix(RuleModel ruleModel) {
        // Returns null when no configuration exists or the prefix is null or blank, so callers
        // must check for null.
        JavaRuleModelEnvironmentConfiguration configuration = SettingsInvestigator.findConfiguration(ruleModel);
        if (configuration != null) {
            String packagePrefix = configuration.getPackagePrefix();
            if (packagePrefix != null && packagePrefix.trim().length() > 0) {
                return sanitize(packagePrefix);
            }
        }

        return null;
    }

    /**
     * Finds a possible package prefix from the settings of the model. Appends the separator after each part (eg. <code>dot</code> to fully
     * qualify the package prefix). This method returns null if no prefix is present.
     */
    public static String getPackagePrefix(RuleModel ruleModel, String separator) {
        // The separator is checked before any lookup, so a null separator fails even for models
        // without a prefix.
        if (separator == null) {
            throw new IllegalArgumentException("Separator may not be null!");
        }
        String[] prefix = getPackagePrefix(ruleModel);
        if (prefix != null) {
            StringBuilder sb = new StringBuilder();
            // The separator follows every part, the last one included, e.g. parts com and acme
            // with "." give com.acme.
            for (int i = 0; i < prefix.length; i++) {
                String string = prefix[i];
                sb.append(string);
                sb.append(separator);
            }
            return sb.toString();
        }

        return null;
    }

    /**
     * StringTokenizer drops empty tokens, so "com..acme." yields two parts, com and acme, each
     * passed through toPackageName.
     */
    private static String[] sanitize(String packagePrefix) {
        StringTokenizer st = new StringTokenizer(packagePrefix, ".");
        List<String> list = new ArrayList<>();
        while (st.hasMoreTokens()) {
            String tok = st.nextToken();
            list.add(source.toPackageName(tok));
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Investigates the alias of the given rulePackage if present otherwise the name itself.
     */
    public static String getNameOrAlias(RulePackage rulePackage) {
        // Any non-null alias is returned as is, even an empty one.
        String alias = SettingsInvestigator.getAlias(rulePackage);
        if (alias != null) {
            return alias;
        } else {
            // Only checked when assertions are enabled; otherwise a null name is returned.
            assert rulePackage.getName() != null : "Name not expected to be null of RulePackage " + rulePackage;

            return rulePackage.getName();
        }
    }

    /**
     * Collects the relative folder fragment of the given ruleModel for the generated sources: the package prefix
     * (if any) followed by the name or alias of the model.
     * 
     * @param ruleModel
     *        the model to determine the folder fragment
     * @return The path to a rule model within a folder
     */
    public static String determineModelCodeFolderFragment(RuleModel ruleModel) {
        // The prefix carries its trailing slash, but nothing follows the model name, e.g. prefix
        // com.acme and model shop give com/acme/shop when toPackageName leaves the parts
        // unchanged.
        StringBuilder sb = new StringBuilder();

        String prefix = PathUtil.getPackagePrefix(ruleModel, "/");
        if (prefix != null) {
            sb.append(prefix);
        }

        String name = PathUtil.getNameOrAlias(ruleModel);
        sb.append(SourceTransformUtil.getInstance().toPackageName(name));

        return sb.toString();
    }
}
