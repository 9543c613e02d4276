package de.ixsaza.model.context;

import de.ixsaza.model.Element;
import de.ixsaza.model.context.util.ElementGroupUtil;

import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;

/**
 * A group holds named elements and nested sub groups; its type decides which element kinds may sit
 * in it.
 */
public interface AbstractElementGroup extends Element {

  EList<ElementGroup> getSubGroups();

  EList<GroupableElement> getElements();


  ElementGroupType getType();

  /**
   * @return the temporaryType
   */
  ElementGroupType getTemporaryType();

  /**
   * @param value the value to be set for temporaryType
   */
  void setTemporaryType(ElementGroupType value);



  /**
   * Checks that every element fits the type of this group and reports each misfit to the
   * given diagnostics. Literal constants are accepted in enum literal groups.
   * 
   * @return true if no misfit was found
   */
  default boolean containOnlyValidElements(DiagnosticChain diagnostics,
      @SuppressWarnings("rawtypes") Map context) {
    // An UNSPECIFIED group must stay empty; any other type needs each element's class to map to
    // that same type.
    ElementGroupType type = getType();
    BasicDiagnostic diagnostic = new BasicDiagnostic();

    if (ElementGroupType.UNSPECIFIED.equals(type)) {
      if (!getElements().isEmpty()) {
        diagnostic.add(createDiagnostic("Elements in group[" + type.getName() + "]",
            getElements()));
      }
    } else {
      // A misfit is skipped when it is a literal Constant inside an ENUM_LITERAL group, so enum
      // literals pass.
      getElements().stream()//
          .filter(e -> !type.equals(ElementGroupUtil.getType(e.eClass())))//
          .filter(e -> checkLiteral(type, e))//
          .map(
              e -> createDiagnostic(
                  "Incompatible element[" + e.eClass().getName() + "] in group[" + type.getName()
                      + "]",
                  e))//
          .forEach(diagnostic::add);
    }

    // Misfits are gathered in a local diagnostic first, so the return value counts only this
    // group's findings.
    diagnostics.addAll(diagnostic);

    // Sub groups are not checked here; only direct elements count.
    return diagnostic.getChildren().isEmpty();
  }

  /**
   * Every diagnostic is an ERROR with code 0, carrying the offending element or list as its data.
   */
  static Diagnostic createDiagnostic(String message, Object data) {
    return new BasicDiagnostic(Diagnostic.ERROR, "de.ixsaza.model.context", 0, message,
        new Object[] {data});
  }

  /**
   * Returns false only for a literal Constant in an ENUM_LITERAL group; that false drops it from
   * the misfit list.
   */
  static boolean checkLiteral(ElementGroupType type, Object e) {
    return !ElementGroupType.ENUM_LITERAL.equals(type)
        || !(e instanceof Constant) || !((Constant) e).isLiteral();
  }

}
