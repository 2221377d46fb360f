package y0;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.ArrayDeque;
import java.util.Set;

public final class f_2 {
    /** True when the destination or one of its parent graphs has an id in the set. */
    public static boolean b(NavDestination destination, Set<Integer> ids) {
        // Walks up the parent chain, so a destination nested in a listed graph matches. A null
        // destination gives false.
        for (NavDestination current = destination; current != null; current = current.getParent()) {
            if (ids.contains(current.getId())) {
                return true;
            }
        }
        return false;
    }

    /** The ids from the root graph down to the destination, leaving out a graph's start destination. */
    public static int[] buildDeepLinkIds(NavDestination destination) {
        ArrayDeque<Integer> ids = new ArrayDeque<>();
        for (NavDestination current = destination; current != null; current = current.getParent()) {
            NavGraph parent = current.getParent();
            // A graph's start destination is left out because the graph's own id reaches it. The
            // root has no parent and is always kept.
            if (parent == null || parent.getStartDestination() != current.getId()) {
                // Prepending while climbing yields root-first order: root graph, inner graph,
                // destination.
                ids.addFirst(current.getId());
            }
        }
        return ids.stream().mapToInt(Integer::intValue).toArray();
    }
}
