package de.ixsaza.model.flow.util;

import de.ixsaza.model.Call;
import de.ixsaza.model.Context;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.context.InterfaceElement;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.flow.Statement;
import de.ixsaza.model.internal.messages.Messages;
import de.ixsaza.model.rule.Rule;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for call handling, e.g. rule call and service call.
 */
public class CallUtil {

    private static final CallUtil instance = new CallUtil();

    /**
     * Constant for the used text on calls for rules.
     */
    public static final String RULECALL_CONTENT_PREFIX = Messages.callUtilRulecallContentPrefix + " ";

    /**
     * Constant for the used text on calls for decision tables.
     */
    public static final String TABLECALL_CONTENT_PREFIX = Messages.callUtilTablecallContentPrefix + " ";

    /**
     * Constant for the used text on calls for actions.
     */
    public static final String ACTIONCALL_CONTENT_PREFIX = Messages.callUtilActioncallContentPrefix + " ";

    /**
     * Constant for the used text on calls for services.
     */
    public static final String SERVICECALL_CONTENT_PREFIX = Messages.callUtilServicecallContentPrefix + " ";

    private CallUtil() {
    }

    /**
     * Returns the singleton for this CallUtil class.
     * @return CallUtil instance.
     */
    public static CallUtil getInstance() {
        return instance;
    }

    /**
     * Determines a ParameterValue with given parameterName of the given call. If such a ParameterValue
     * can be found, then it is returned, else <code>null</code> is returned.
     * @param call which consists of the ParameterValue.
     * @param parameterName which connects with the ParameterValue.
     * @return concrete ParameterValue with the given parameterName of the given call or <code>null</code> if no ParameterValue
     *          was found.
     */
    public ParameterValue getParamaterValue(Call call, String parameterName) {
        List<ParameterValue> parameterValues = call.getInputParameterValues();
        for (ParameterValue parameterValue : parameterValues) {
            // The name is the receiver, so a null parameterName throws, while values whose target
            // name is null are simply skipped; the first match wins if names repeat.
            if (parameterName.equals(parameterValue.getTargetName())) {
                return parameterValue;
            }
        }
        return null;
    }

    /**
     * Determines a Rule with given ruleName reachable from the given context. If a Rule can be found, then it will be returned,
     * else <code>null</code> is returned.
     * @param ruleName of the searched rule.
     * @param owner on which is the rule searched.
     * @return concrete Rule with given ruleName reachable from owner or <code>null</code> if no Rule was found.
     */
    public Rule resolveRule(String ruleName, Statement owner) {
        // Throws if the statement has no parent context; only rules reachable from that context
        // are searched.
        List<Rule> list = owner.getParentContext().getReachableRules();
        for (Rule rule : list) {
            // Names are compared exactly and case-sensitively, and the first rule in reachable
            // order is returned when several share a name.
            if (rule.getName() != null && rule.getName().equals(ruleName)) {
                return rule;
            }
        }
        return null;
    }

    /**
     * Returns the list of input parameters specified between owner and callContext. Here <code>owner</code> and
     * <code>callContext</code> must have a parent child relationship and owner is a child of callContext.
     * @param owner
     * @param callContext
     * @return list of required input parameter for a call.
     */
    public List<Parameter> getRequiredInputParameters(Context owner, Context callContext) {
        List<Parameter> parameters = new ArrayList<Parameter>();

        // Parameters are collected in call-path order, so one declared on several interface
        // contexts along the path appears once per context.
        List<Context> cotextes = Context.UTIL.getContextCallPath(owner, callContext);
        for (Context context : cotextes) {
            // Contexts on the path that are not interface contexts contribute nothing.
            if (context instanceof InterfaceContext) {
                for (Parameter parameter : ((InterfaceContext) context).getParameters()) {
                    // A parameter flagged as both input and output is returned here and also by
                    // the output variant.
                    if (parameter.isInput()) {
                        parameters.add(parameter);
                    }
                }
            }
        }
        return parameters;
    }

    /**
     * Returns the list of output parameters specified between owner and callContext. Here <code>owner</code> and
     * <code>callContext</code> must have a parent child relationship and owner is a child of callContext.
     * @param owner
     * @param callContext
     * @return list of required output parameter for a call.
     */
    public List<InterfaceElement> getRequiredOutputParameters(Context owner, Context callContext) {
        List<InterfaceElement> interfaceElements = new ArrayList<InterfaceElement>();

        List<Context> cotextes = Context.UTIL.getContextCallPath(owner, callContext);
        for (Context context : cotextes) {
            if (context instanceof InterfaceContext) {
                for (Parameter parameter : ((InterfaceContext) context).getParameters()) {
                    if (parameter.isOutput()) {
                        interfaceElements.add(parameter);
                    }
                }
                // Actions of each interface context count as outputs and follow that context's
                // output parameters in the result.
                interfaceElements.addAll(((InterfaceContext) context).getActions());
            }
        }

        return interfaceElements;
    }
}
