/*
 * Gives a comparison run its settings and a sink for problems. It asks the data test which context
 * elements to process and builds type support from the test's rule. It records which
 * actual/expected value pairs were already compared. It appends errors and warnings to a shared
 * message list, skipping duplicates. Warnings are left out entirely when the test's warning
 * configuration ignores missing expectations.
 */
package de.ixsaza.rulerunner.vrinternal.compare;

import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.rulerunner.ExecReportMessages;
import de.ixsaza.rulerunner.vrinternal.model.util.TypeCreationUtil;
import de.ixsaza.rulerunner.vrinternal.util.ExecutionIntrospector;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Stream;

import lombok.extern.log4j.Log4j2;

import org.eclipse.emf.ecore.util.EcoreUtil;

@Log4j2
class DefaultComparatorConfig implements IComparatorConfig {

    final DataTest dataTest;

    final List<Message> messages;

    /**
     * Maps the identity hash of an actual value to the identity hashes of expected values already
     * compared with it, so equal but distinct objects count as different pairs.
     */
    private final Map<Integer, Set<Integer>> valuesAlreadyCompared = new HashMap<>();

    /**
     * Creates a new {@code DefaultComparatorConfig} instance.
     *
     * @param messages The messages to add problems to. Not null.
     * @param dataTest The test to determine which elements are included/excluded. Not null.
     */
    DefaultComparatorConfig(List<Message> messages, DataTest dataTest) {
        this.messages = messages;
        this.dataTest = dataTest;
    }

    @Override
    public boolean notYetCompared(Value actualValue, Value expectedValue) {
        // Set.add returns true only the first time, so a repeat call with the same two objects in
        // the same order returns false; swapping them gives a separate pair.
        return valuesAlreadyCompared
                .computeIfAbsent(
                        RequestResultComparatorUtil.toIntId(actualValue), i -> new HashSet<>())
                .add(
                        RequestResultComparatorUtil.toIntId(expectedValue));
    }

    @Override
    public boolean shouldBeProcessed(ContextElement contextElement) {
        return ExecutionIntrospector.shouldBeProcessed(dataTest, contextElement);
    }

    @Override
    public TypeCreationUtil typeCreationSupport() {
        return new TypeCreationUtil(dataTest.getRule());
    }

    @Override
    public void trace(Supplier<String> messageSupplier) {
        if (log.isTraceEnabled()) {
            log.trace(messageSupplier.get());
        }
    }

    @Override
    public void debug(String message) {
        log.debug(message);
    }

    @Override
    public void warnings(Stream<Message> messages) {
        if (dataTest.getWarningConfiguration() == null || !dataTest
                .getWarningConfiguration()
                .isIgnoreMissingExpectations()) {
            messages.forEach(this::dropMessage);
        }
    }

    @Override
    public void error(Message message) {
        dropMessage(message);
    }

    private void dropMessage(Message message) {
        for (Message msg : messages) {
            // A message is a duplicate only if it points to the very same affected object and is
            // structurally equal under EcoreUtil.equals.
            if ((msg.getAffectedObject() == message.getAffectedObject()) && EcoreUtil.equals(msg, message)) {
                // message already exists
                return;
            }
        }
        messages.add(message);
        if (log.isDebugEnabled()) {
            log.debug(ExecReportMessages.getString(message));
        }
    }
}
