package de.ixsaza.rulerunner.vrinternal.compare;

import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.message.Message;
import de.ixsaza.rulerunner.vrinternal.model.util.ITypeCreationSupport;

import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * Settings and sinks used by the result comparison: pair tracking, element filtering, type support
 * and message output.
 */
public interface IComparatorConfig {

    /**
     * Checks if the value is not (yet) compared with the expected value. The
     * parameter order is relevant.
     *
     * @param actualValue The first value.
     * @param expectedValue The second value.
     * @return `true` the given pair is the first occurrence.
     */
    boolean notYetCompared(Value actualValue, Value expectedValue);

    boolean shouldBeProcessed(ContextElement contextElement);

    ITypeCreationSupport typeCreationSupport();

    void trace(Supplier<String> messageSupplier);

    void debug(String message);

    void error(Message message);

    void warnings(Stream<Message> messages);
}
