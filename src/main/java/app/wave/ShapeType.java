/*
 * Names three shape kinds, and their declaration order fixes their ordinal values at 0 to 2.
 */
package app.wave;

public enum ShapeType {
    Rect,
    RoundRect,
    Oval;

    ShapeType() {
    }
}
