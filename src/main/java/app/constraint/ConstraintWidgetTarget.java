/*
 * Acts as a single-edge line inside a constraint layout container, where one anchor stands in for
 * every side. The anchor is placed by a fixed value from setMargin, by an offset from the parent's
 * start or end edge, or by a ratio of the parent's far edge. setOrientation picks that anchor
 * (mLeft for VERTICAL, mTop for HORIZONTAL) and points every anchor list at it. addToSolver writes
 * the anchor's equations into the LinearSystem. After solving, updateFromSolver reads the position
 * back and stretches the widget across the parent's other dimension with zero thickness.
 */
package app.constraint;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public class ConstraintWidgetTarget extends ConstraintWidget {
    /**
     * A fraction of the parent's far edge, used by addToSolver only when both margins are -1; -1
     * means unset.
     */
    public float ratio = -1;
    /**
     * Set by setMargin and cleared by addToSolver once it has pinned the anchor to its final
     * value; also what both isResolved methods report.
     */
    public boolean needsUpdate;
    /**
     * Offsets from the parent's start (left or top) and end (right or bottom); -1 means unset, and
     * marginStart wins if both are set.
     */
    public int marginStart = -1;
    public int marginEnd = -1;
    /**
     * The one anchor the widget exposes; mTop pairs with the default HORIZONTAL orientation and is
     * swapped by setOrientation.
     */
    public ConstraintAnchor anchor = mTop;
    public int orientation = HORIZONTAL;

    @Override
    public void updateFromSolver(LinearSystem system, boolean isRtl) {
        // Without a parent there is no size to stretch across, so the solved value is not applied.
        if (mParent == null) {
            return;
        }
        // A VERTICAL line takes the value as x and spans the parent's height, while a HORIZONTAL
        // one takes it as y and spans the width, both with zero thickness.
        int value = system.getObjectVariableValue(anchor);
        if (orientation == VERTICAL) {
            mX = value;
            mY = 0;
            setHeight(mParent.getHeight());
            setWidth(0);
        } else {
            mX = 0;
            mY = value;
            setWidth(mParent.getWidth());
            setHeight(0);
        }
    }

    public void setMargin(int margin) {
        // The fixed value takes effect on the next addToSolver, which pins the anchor to it once
        // and clears needsUpdate.
        anchor.setFinalValue(margin);
        needsUpdate = true;
    }

    @Override
    public void addToSolver(LinearSystem system, boolean isRtl) {
        // The parent must be a ConstraintWidgetContainer or the cast throws; with no parent
        // nothing is added.
        ConstraintWidget constraintLayout = (ConstraintWidgetContainer) mParent;
        if (constraintLayout == null) {
            return;
        }
        // The defaults suit a VERTICAL line: the parent's left and right edges, and whether the
        // parent wraps content horizontally. A HORIZONTAL line swaps these for top, bottom and the
        // vertical behaviour.
        ConstraintAnchor left = constraintLayout.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = constraintLayout.getAnchor(ConstraintAnchor.Type.RIGHT);
        boolean parentWrapContent = mParent != null && mParent.mListDimensionBehaviors[HORIZONTAL] == DimensionBehaviour.WRAP_CONTENT;
        if (orientation == ConstraintWidget.HORIZONTAL) {
            left = constraintLayout.getAnchor(ConstraintAnchor.Type.TOP);
            right = constraintLayout.getAnchor(ConstraintAnchor.Type.BOTTOM);
            parentWrapContent = mParent != null && mParent.mListDimensionBehaviors[VERTICAL] == DimensionBehaviour.WRAP_CONTENT;
        }
        // A pending fixed value replaces the margin and ratio equations for this pass; the
        // inequalities only keep a wrap-content parent's edges around the line so the parent grows
        // to contain it.
        if (needsUpdate && anchor.hasFinalValue()) {
            SolverVariable rightVariable = system.createObjectVariable(anchor);
            system.addEquality(rightVariable, anchor.getFinalValue());
            if (marginStart != -1) {
                if (parentWrapContent) {
                    system.addGreaterThan(
                            system.createObjectVariable(right),
                            rightVariable,
                            0,
                            5);
                }
            } else if (marginEnd != -1 && parentWrapContent) {
                SolverVariable parentRight = system.createObjectVariable(right);
                SolverVariable parentLeft = system.createObjectVariable(left);
                system.addGreaterThan(rightVariable, parentLeft,0,
                        5
                );
                system.addGreaterThan(
                        parentRight,
                        rightVariable,
                        0,
                        5
                );
            }
            // Cleared so the next pass falls back to the margin or ratio constraints below.
            needsUpdate = false;
            return;
        }
        // Example: marginStart 16 gives anchor = left + 16.
        if (marginStart != -1) {
            SolverVariable rightVariable = system.createObjectVariable(anchor);
            system.addEquality(
                    rightVariable,
                    system.createObjectVariable(left),
                    marginStart,
                    8
            );
            if (parentWrapContent) {
                system.addGreaterThan(
                        system.createObjectVariable(right),
                        rightVariable,
                        0,
                        5
                );
            }
        } else if (marginEnd != -1) {
            // Example: marginEnd 16 with the parent's far edge at 400 gives anchor = 400 - 16 =
            // 384.
            SolverVariable rightVariable = system.createObjectVariable(anchor);
            SolverVariable parentRight = system.createObjectVariable(right);
            system.addEquality(
                    rightVariable,
                    parentRight,
                    -marginEnd,
                    8
            );
            // For a wrap-content parent, the line is kept between the parent's near and far edges.
            if (parentWrapContent) {
                system.addGreaterThan(
                        rightVariable,
                        system.createObjectVariable(left),
                        0,
                        5
                );
                system.addGreaterThan(
                        parentRight,
                        rightVariable,
                        0,
                        5
                );
            }
        } else if (ratio != -1) {
            // The row reads -anchor + ratio * right = 0, so anchor = ratio * right; ratio 0.5 with
            // the far edge at 800 places the line at 400.
            SolverVariable leftVariable = system.createObjectVariable(anchor);
            SolverVariable rightVariable = system.createObjectVariable(right);
            float y = ratio;
            ArrayRow row = system.createRow();
            row.variables.put(leftVariable, -1);
            row.variables.put(rightVariable, y);
            system.addConstraint(row);
        }
    }

    public ConstraintWidgetTarget() {
        // Every anchor list entry, mListAnchors included, points to the single anchor, so any side
        // lookup resolves to it.
        mAnchors.clear();
        mAnchors.add(anchor);
        int count = mListAnchors.length;
        for (int i = 0; i < count; i++) {
            mListAnchors[i] = anchor;
        }
    }

    /**
     * Resolution depends on needsUpdate alone, so both directions give the same answer whatever
     * the orientation.
     */
    @Override
    public boolean isResolvedHorizontally() {
        return needsUpdate;
    }

    @Override
    public boolean isResolvedVertically() {
        return needsUpdate;
    }

    @Override
    public boolean allowedInBarrier() {
        return true;
    }

    /**
     * The anchor lists are rebuilt only when the orientation actually changes.
     */
    public void setOrientation(int value) {
        if (orientation == value) {
            return;
        }
        orientation = value;
        mAnchors.clear();
        // update ordered anchor list
        anchor = (orientation == VERTICAL) ? mLeft : mTop;
        mAnchors.add(anchor);
        // update anchor array
        int count = mListAnchors.length;
        for (int i = 0; i < count; i++) {
            mListAnchors[i] = anchor;
        }
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        // LEFT and RIGHT map to the anchor only for VERTICAL, and TOP and BOTTOM only for
        // HORIZONTAL; the breaks send every other combination to null.
        switch (anchorType) {
            case RIGHT:
            case LEFT: {
                if (orientation == VERTICAL) {
                    return anchor;
                }
            }
            break;
            case TOP:
            case BOTTOM: {
                if (orientation == HORIZONTAL) {
                    return anchor;
                }
            }
            break;
            default:
        }
        return null;
    }
}
