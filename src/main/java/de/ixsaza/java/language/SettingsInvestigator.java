package de.ixsaza.java.language;

import de.ixsaza.java.model.JavaActionTypeBinding;
import de.ixsaza.java.model.JavaAssignmentBinding;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.java.model.JavaRulePackageEnvironmentConfiguration;
import de.ixsaza.java.model.JavaServiceTypeBinding;
import de.ixsaza.model.Context;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.binding.ServiceTypeBinding;
import de.ixsaza.model.environment.RuleModelEnvironmentConfiguration;
import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Present some low level functions used by other Java model helper classes to access information in model elements (partly from several levels of
 * the hierarchy.
 */
public final class SettingsInvestigator {

    private SettingsInvestigator() {
        // Preventing instantiation of utility class
    }

    /**
     * Find out if the current {@link RuleModel} has a {@link JavaRuleModelEnvironmentConfiguration} which requests Java Statistic generation with
     * its flag.
     * 
     * @param ruleModel
     *            The current {@link RuleModel}
     * @return True if Statistic generation is intended. This result is also returned if no configuration for the {@link RuleModel} was found
     */
    public static boolean isStatisticsGenerationEnabled(RuleModel ruleModel) {
        // Only the first Java configuration of the model is consulted; later ones are ignored.
        JavaRuleModelEnvironmentConfiguration conf = findConfiguration(ruleModel);

        // RuleModel has configuration with hint against Statistics?
        if (conf != null) {
            // An existing configuration always wins, even when it switches statistics off while
            // the default is on.
            return conf.isGenerateStatisticsCode();
        }
        
        // RuleModel has no configuration -> return default
        return JavaModelConstants.GENERATE_STATISTICS;
    }
    
    /**
     * Returns the name of the internal package which stores various non-rule elements.
     * 
     * @param ruleModel
     *            A model element to start search
     * @return The name of the package or null if no {@link JavaRuleModelEnvironmentConfiguration} with setting was found.
     */
    public static String getInternalPackageName(RuleModel ruleModel) {
        // Unlike the statistics flag, there is no fallback to JavaModelConstants.INTERNAL_PACKAGE
        // here; callers must handle null.
        JavaRuleModelEnvironmentConfiguration conf = findConfiguration(ruleModel);
        if (conf != null) {
            return conf.getInternalPackageName();
        }
        return null;
    }

    /**
     * Returns the first non-blank alias among the package's own Java configurations; parent
     * packages are not searched, and null means no usable alias.
     */
    public static String getAlias(RulePackage rulePackage) {
        final List<RulePackageEnvironmentConfiguration> configs = rulePackage.getRulePackageEnvironmentConfigurations();
        for (final RulePackageEnvironmentConfiguration config : configs) {
            if (config instanceof JavaRulePackageEnvironmentConfiguration) {
                final JavaRulePackageEnvironmentConfiguration javaConfig = (JavaRulePackageEnvironmentConfiguration) config;
                // A blank alias is skipped rather than returned, so a later Java configuration on
                // the same package can still supply one.
                if (!StringUtils.isBlank(javaConfig.getPackageAlias())) {
                    return javaConfig.getPackageAlias();
                }
            }
        }
        return null;
    }

    /**
     * Find and return the first {@link JavaRuleModelEnvironmentConfiguration} for the {@link RuleModel}.
     * 
     * @param ruleModel
     *            Given {@link RuleModel} to search
     * @return The first found configuration or null if no configuration was found
     */
    public static JavaRuleModelEnvironmentConfiguration findConfiguration(RuleModel ruleModel) {
        EList<RuleModelEnvironmentConfiguration> list = ruleModel.getRuleModelEnvironmentConfigurations();
        for (RuleModelEnvironmentConfiguration obj : list) {
            if (obj instanceof JavaRuleModelEnvironmentConfiguration) {
                return (JavaRuleModelEnvironmentConfiguration) obj;
            }
        }

        return null;
    }

    /**
     * Walks from the context's package up through its parents until some package carries a Java
     * configuration; returns null if none on the chain has one.
     */
    public static JavaRulePackageEnvironmentConfiguration findPackageConfiguration(Context ctx) {
        RulePackage rp = findPackage(ctx);
        JavaRulePackageEnvironmentConfiguration conf = extractJavaRulePackageEnvironmentConfiguration(rp);
        
        // Assumes findPackage returned a package; if the context has no package ancestor and
        // assertions are off, rp is null and this line throws a NullPointerException.
        while ((conf == null) && (rp.getParent() != null)) {
            // The cast relies on every parent of a RulePackage being a RulePackage.
            rp = (RulePackage) rp.getParent();
            conf = extractJavaRulePackageEnvironmentConfiguration(rp);
        }

        return conf;
    }

    private static JavaRulePackageEnvironmentConfiguration extractJavaRulePackageEnvironmentConfiguration(RulePackage rp) {
        for (RulePackageEnvironmentConfiguration o : rp.getRulePackageEnvironmentConfigurations()) {
            if (o instanceof JavaRulePackageEnvironmentConfiguration) {
                return (JavaRulePackageEnvironmentConfiguration) o;
            }
        }
        return null;
    }
    
    /**
     * Finds the first package surrounding an object.
     * 
     * @param ctx
     *            The object to start the investigation with
     * @return The first RulePackage
     */
    public static RulePackage findPackage(Context ctx) {
        if (ctx instanceof RulePackage) {
            return (RulePackage) ctx;
        } else {
            // Recurses upward through parents, so the nearest enclosing package is returned, not
            // the root one.
            EObject parent = ctx.getParent();
            if (parent != null) {
                assert (parent instanceof Context) : "Parent of a Context should be a Context! (Was: " + ctx;
                return findPackage((Context) parent);
            }
        }
        
        // Reached only when the parent chain ends without a RulePackage; with assertions disabled
        // the caller receives null.
        assert false : "Unable to findPackage as Context has no parent! [" + ctx + "]";
        return null;
    }

    /**
     * Try to find first {@link JavaAssignmentBinding} in a list of {@link AssignmentBinding}s. Because such a binding may not be present this
     * method may return null.
     * 
     * @param assignmentBindings
     *            Collection of bindings to investigate
     * @return The first JavaAssignmentBinding or null if none could be found
     */
    public static JavaAssignmentBinding findJavaAssignmentBinding(List<AssignmentBinding> assignmentBindings) {
        for (AssignmentBinding o : assignmentBindings) {
            if (o instanceof JavaAssignmentBinding) {
                return (JavaAssignmentBinding) o;
            }
        }
        return null;
    }
    
    public static JavaActionTypeBinding findJavaActionTypeBinding(List<ActionTypeBinding> actionTypeBindings) {
        for (Object o : actionTypeBindings) {
            if (o instanceof JavaActionTypeBinding) {
                return (JavaActionTypeBinding) o;
            }
        }
        return null;
    }
    
    public static JavaServiceTypeBinding findJavaServiceTypeBinding(List<ServiceTypeBinding> typeBindings) {
        for (Object o : typeBindings) {
            if (o instanceof JavaServiceTypeBinding) {
                return (JavaServiceTypeBinding) o;
            }
        }
        return null;
    }

    
}
