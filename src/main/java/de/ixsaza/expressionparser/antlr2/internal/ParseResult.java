/*
 * Holds the outcome of one expression parse: a status list that decides success, the resulting AST
 * and partial expression, and four collections of unbound elements (variables, functions, data
 * structures, segments). Each of the four collections is either supplied through its setter or
 * created by its getter as an empty HashSet on first access. getUnboundElements flattens all four
 * into one list on its first call and caches that list. The sort methods return new lists and
 * leave the stored collections as they were.
 */
package de.ixsaza.expressionparser.antlr2.internal;

import antlr.collections.AST;

import de.ixsaza.expressionparser.IParseResult;
import de.ixsaza.expressionparser.IParseStatus;
import de.ixsaza.expressionparser.IUnboundElement;
import de.ixsaza.expressionparser.IUnboundSegment;
import de.ixsaza.expressionparser.UnboundElementComparator;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.expression.PartialExpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

/**
 * Result of Expression parsing.<br>
 * The unbound element collections are unsorted; sorted copies may be obtained
 * by {@link #sort(Collection, Comparator)} or {@link #sortByName(Collection)}.
 */
public class ParseResult implements IParseResult {

    /**
     * Final and created in the constructor, so callers add entries through getStatus; any entry,
     * whatever its severity, makes wasSuccessful return false.
     */
    private final Collection<IParseStatus> status;
    /**
     * Cache for getUnboundElements; it stays null until that method is first called.
     */
    private Collection<NamedMagic> unboundElements;
    private Collection<IUnboundSegment> segments;
    private Collection<IUnboundElement> variables;
    private Collection<IUnboundElement> functions;
    private Collection<IUnboundElement> structures;
    private AST ast;
    private PartialExpression expression;

    /**
     * The AST and expression start as null, and the unbound collections stay null until a getter
     * or setter touches them.
     */
    public ParseResult() {
        this.status = new ArrayList<IParseStatus>();
        this.ast = null;
        this.expression = null;
    }

    public AST getAST() {
        return ast;
    }

    public void setAST(final AST ast) {
        this.ast = ast;
    }

    @Override
    public PartialExpression getExpression() {
        return expression;
    }

    public void setExpression(final PartialExpression expression) {
        this.expression = expression;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<NamedMagic> getUnboundElements() {
        // Computed only once, so elements added later, or collections swapped in through setters
        // afterwards, do not appear in the cached list. Its order is variables, then functions,
        // data structures and segments.
        if (this.unboundElements == null) {
            this.unboundElements = getAllUnbound(this);
        }
        return this.unboundElements;
    }

    @Override
    public Collection<IParseStatus> getStatus() {
        return status;
    }

    @Override
    public boolean wasSuccessful() {
        return this.status.isEmpty();
    }

    @Override
    public Collection<IUnboundSegment> getUnboundSegments() {
        // A null passed to the setter is also replaced here, so this getter never returns null and
        // callers may add to the returned set directly.
        if (this.segments == null) {
            this.segments = new HashSet<IUnboundSegment>();
        }
        return segments;
    }

    @Override
    public Collection<IUnboundElement> getUnboundFunctions() {
        if (this.functions == null) {
            this.functions = new HashSet<IUnboundElement>();
        }
        return functions;
    }

    @Override
    public Collection<IUnboundElement> getUnboundDataStructures() {
        if (this.structures == null) {
            this.structures = new HashSet<IUnboundElement>();
        }
        return structures;
    }

    @Override
    public Collection<IUnboundElement> getUnboundVariables() {
        if (this.variables == null) {
            this.variables = new HashSet<IUnboundElement>();
        }
        return variables;
    }

    /**
     * Stores the given collection by reference, so later getter calls return that same object.
     */
    public void setUnboundSegments(final Collection<IUnboundSegment> segments) {
        this.segments = segments;
    }

    public void setUnboundFunctions(final Collection<IUnboundElement> functions) {
        this.functions = functions;

    }

    public void setUnboundDataStructures(
            final Collection<IUnboundElement> structures) {
        this.structures = structures;
    }

    public void setUnboundVariables(final Collection<IUnboundElement> variables) {
        this.variables = variables;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends IUnboundElement> List<T> sort(
            final Collection<T> unbound, final Comparator<? super T> comparator) {
        // Only the comparator is checked; the collection is copied unchecked on the next line.
        if (comparator == null) {
            throw new IllegalArgumentException(
                    "Supplied comparator may not be null!");
        }
        // Copying keeps the stored collection unchanged. Collections.sort is stable, so equal
        // elements keep the copy's iteration order, which for a HashSet is unspecified.
        final List<T> list = new ArrayList<T>(unbound);
        Collections.sort(list, comparator);
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends IUnboundElement> List<T> sortByName(
            final Collection<T> unbound) {
        // A new comparator is created on each call.
        return sort(unbound, new UnboundElementComparator());
    }

    private static Collection<NamedMagic> getAllUnbound(
            final IParseResult result) {
        // An ArrayList keeps duplicates: an element present in two collections is listed twice.
        final Collection<NamedMagic> list = new ArrayList<NamedMagic>();
        extractUnboundElements(result.getUnboundVariables(), list);
        extractUnboundElements(result.getUnboundFunctions(), list);
        extractUnboundElements(result.getUnboundDataStructures(), list);
        extractUnboundElements(result.getUnboundSegments(), list);
        return list;
    }

    private static void extractUnboundElements(
            final Collection<? extends IUnboundElement> unbound,
            final Collection<NamedMagic> list) {
        for (final IUnboundElement element : unbound) {
            // Adds the wrapped NamedMagic, not the unbound wrapper itself.
            list.add(element.getElement());
        }
    }

    /**
     * Prints a human readable version of the Status.<br>
     * For Debugging mainly.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The assert can never fail, because wasSuccessful is defined as an empty status list.
        if (wasSuccessful()) {
            assert (getStatus().isEmpty()) : "Expecting no status on wasSuccesfull() but had "
                    + getStatus().size() + " Status elements";
            sb.append("Parsing successfull!");
        } else {
            sb.append("Parsing failed! Status list:\n");
            for (final IParseStatus ps : getStatus()) {
                // Severity and message are appended with no separator after each entry, so several
                // statuses run together on one line.
                sb.append(ps.getSeverity()).append(" ").append(ps.getMessage());
            }
        }
        // An unset expression prints as "null".
        sb.append("\nPartialExpression >>> ").append(expression).append(
                " <<<\n");
        // Calling the getters here creates empty sets for any collections still null, so printing
        // changes that state.
        Collection<? extends IUnboundElement> unbound = getUnboundVariables();
        if (!unbound.isEmpty()) {
            sb.append("Unbound Variables:\n");
            appendAllUnbound(sb, unbound);
        }
        unbound = getUnboundSegments();
        if (!unbound.isEmpty()) {
            sb.append("Unbound Segments:\n");
            appendAllUnbound(sb, unbound);
        }
        unbound = getUnboundDataStructures();
        if (!unbound.isEmpty()) {
            sb.append("Unbound DataStructures:\n");
            appendAllUnbound(sb, unbound);
        }
        unbound = getUnboundFunctions();
        if (!unbound.isEmpty()) {
            sb.append("Unbound Functions:\n");
            appendAllUnbound(sb, unbound);
        }
        return sb.toString();
    }

    private void appendAllUnbound(final StringBuilder sb,
            final Collection<? extends IUnboundElement> unbound) {
        for (final IUnboundElement unboundElement : unbound) {
            // Prints only the name of each element, one per line.
            sb.append(unboundElement.getElement().getName()).append("\n");
        }
    }
}
