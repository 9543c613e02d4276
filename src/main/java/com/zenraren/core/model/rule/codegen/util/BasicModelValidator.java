package com.zenraren.core.model.rule.codegen.util;

import com.zenraren.core.model.rule.codegen.util.logger.ISimpleLogger;
import com.zenraren.core.model.rule.codegen.util.logger.VoidLogger;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Performs a basic model validation. The validation is based on validateable ecore files.
 * @see EValidator
 */
public final class BasicModelValidator {

    private static final EValidator ECORE_VALIDATOR = new EObjectValidator();

    private BasicModelValidator() {
        //hide constructor
    }

    /**
     * Runs the validation.
     * @param eObject The object to be validated.
     * @return True if the validation was successful otherwise false
     */
    public static boolean validate(final EObject eObject) {

        return validate(eObject, VoidLogger.INSTANCE);
    }


    /**
     * Runs the validation.
     * @param eObject The object to be validated.
     * @param logger A logger where validation messages will be written
     * @return True if the validation was successful otherwise false
     */
    public static boolean validate(final EObject eObject, final ISimpleLogger logger) {

        final BasicDiagnostic chain = new BasicDiagnostic();

        // The root is validated separately because the contents iterator below yields only its
        // descendants, never the object itself.
        boolean valid = ECORE_VALIDATOR.validate(eObject, chain, null);

        final TreeIterator ti = EcoreUtil.getAllContents(eObject, true);

        while (ti.hasNext()) {

            final Object next = ti.next();

            if (next instanceof EObject) {

                // The non-short-circuit &= keeps validating the remaining objects after a failure,
                // so the chain collects every diagnostic.
                valid &= ECORE_VALIDATOR.validate((EObject) next, chain, null);
            }
        }

        // Messages are always gathered and handed over; with the VoidLogger they are simply
        // dropped.
        logger.logAll(getMessages(chain));

        return valid;
    }


    private static List<String> getMessages(final Diagnostic chain) {

        final List<String> list = new ArrayList<String>();
        recursiveRetrieveMessage(chain, list);
        return list;
    }

    /**
     * Depth-first walk: a parent's message comes before those of its children, and null messages
     * are skipped.
     */
    private static void recursiveRetrieveMessage(final Diagnostic diag, final List<String> list) {

        final String message = diag.getMessage();
        if (message != null) {

            list.add(message);
        }

        for (final Object o : diag.getChildren()) {

            final Diagnostic d = (Diagnostic) o;
            recursiveRetrieveMessage(d, list);
        }
    }
}
