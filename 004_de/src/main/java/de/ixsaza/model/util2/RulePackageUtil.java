package de.ixsaza.model.util2;

import de.ixsaza.model.BaseFactory;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RuleTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * Utility class with convenience methods to handle rule packages.
 */
public final class RulePackageUtil {

  private static final RulePackageUtil INSTANCE= new RulePackageUtil();

  private RulePackageUtil() {
    // prevent instantiation
  }

  public static RulePackageUtil getInstance() {
    return INSTANCE;
  }

  /**
   * Create a rule package with a given name.
   * 
   * @param name name of the rule package
   * 
   * @return the new rule package with the given name
   */
  public RulePackage createRulePackage(String name) {
    RulePackage rp= BaseFactory.eINSTANCE.createRulePackage();
    rp.setName(name);
    return rp;
  }

  /**
   * Get a list of all rules of the complete package hierarchy beginning from the package.
   * 
   * @param pkg the package containing the rules
   * @param monitor the progress monitor
   * 
   * @return list of all rules down in the hierarchy
   */
  @SuppressWarnings("unchecked")
  public List<Rule> getAllRulesDownInHierarchy(RulePackage pkg, IProgressMonitor monitor) {
    // A null monitor is replaced so the rest of the code never needs a null check.
    IProgressMonitor theMonitor= (monitor != null) ? monitor : new NullProgressMonitor();
    // Three units of work: own rules, reading subpackages, then one unit shared by all subpackage
    // recursions.
    theMonitor.beginTask("...", 3);
    try {
      List<Rule> result= new ArrayList<>(pkg.getRules());
      theMonitor.worked(1);

      // When cancelled, the rules gathered so far are returned, so the result may be partial
      // rather than an exception.
      if (!theMonitor.isCanceled()) {
        EList packages= pkg.getRulePackages();
        theMonitor.worked(1);
        if (!theMonitor.isCanceled()) {
          for (Object o : packages) {
            if (!theMonitor.isCanceled()) {
              // Each child gets a one-unit sub-monitor, so the children together can use more than
              // the one remaining unit.
              result.addAll(getAllRulesDownInHierarchy((RulePackage) o, new SubProgressMonitor(theMonitor, 1)));
            }
          }
        }
      }
      return result;
    } finally {
      // done() runs even on exceptions so the monitor is always closed.
      theMonitor.done();
    }
  }

  /**
   * Get a list of all templates of the complete package hierarchy beginning from the package.
   * 
   * @param pkg the package containing the templates
   * 
   * @return list of all templates down in the hierarchy
   */
  @SuppressWarnings("unchecked")
  public List<RuleTemplate> getAllTemplatesDownInHierarchy(RulePackage pkg) {
    // The result is depth-first: the package's own templates come before those of its subpackages.
    List<RuleTemplate> result= new ArrayList<>(pkg.getTemplates());

    for (Object o : pkg.getRulePackages()) {
      result.addAll(getAllTemplatesDownInHierarchy((RulePackage) o));
    }

    return result;
  }

  /**
   * Get all subpackages in a hierarchy beginning from the package.
   * 
   * @param pkg the parent package of the subpackages
   * 
   * @return list of all subpackages
   */
  @SuppressWarnings("unchecked")
  public List<RulePackage> getAllSubPackagesInHierarchy(RulePackage pkg) {
    // A null comparator keeps the model order.
    return this.getAllSubPackagesInHierarchy(pkg, null);
  }

  /**
   * Get all subpackages in a hierarchy beginning from the package with a given <code>comparator</code> to order the
   * subpackages.
   * 
   * @param pkg the parent package of the subpackages
   * @param comparator the comparator used to sort the subpackages, if <code>null</code> no sorting is applied.
   * 
   * @return list of all subpackages sorted by the comparator
   */
  public List<RulePackage> getAllSubPackagesInHierarchy(RulePackage pkg, Comparator comparator) {
    List<RulePackage> result= new ArrayList<>();

    // Pre-order: each subpackage is listed just before its own descendants, and the comparator
    // orders only siblings.
    for (Object o : sort(pkg.getRulePackages(), comparator)) {
      RulePackage subPackage= (RulePackage) o;
      result.add(subPackage);
      result.addAll(getAllSubPackagesInHierarchy(subPackage, comparator));
    }

    return result;
  }

  /**
   * Sort the elements of a list with a given <code>comparator</code>.
   * 
   * @param list the list with the elements
   * @param comparator the comparator to sort the list
   * 
   * @return the sorted list, if <code>comparator</code> equals <code>null</code> or contains less than two entries the
   *         original list is returned
   */
  @SuppressWarnings("unchecked")
  private List sort(List list, Comparator comparator) {
    // Sorts a copy so the model's containment list is never reordered. Without a sort, the same
    // list is returned.
    if (comparator != null && list != null && list.size() >= 2) {
      List copyList= new ArrayList(list);
      Collections.sort(copyList, comparator);
      return copyList;
    }
    return list;
  }

}
