/*
 * Small helpers that the screens share: Spacer shorthands for a fixed dp height, string joins
 * through a StringBuilder, vector path steps, a class-name message builder, a Composer slot read
 * and an HttpRequestBuilder factory. The path helpers come in two kinds. The startPath functions
 * create a fresh PathBuilder with a moveTo and a first segment, and the PathBuilder extensions
 * append further segments; some of them close the current subpath or start a new one. Segments are
 * added in call order. Steps ending in To take absolute coordinates, while Relative steps are
 * offsets from the current point.
 */
@file:JvmName("HelpersKt")

package app.navigation.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.serialization.json.JsonElement

/**
 * A Float height maps to dp without rounding, so 12.5f gives a Spacer 12.5 dp tall. This form
 * starts from an empty Modifier.
 */
@Composable
fun addSpacer(height: Float) {
    Spacer(modifier = Modifier.height(height.dp))
}

/** The forms the screens call: a height in dp (Int or Float) and the modifier it extends. */
@Composable
fun addSpacer(height: Int, modifier: Modifier) {
    Spacer(modifier = modifier.height(height.dp))
}

@Composable
fun addSpacer(height: Float, modifier: Modifier) {
    Spacer(modifier = modifier.height(height.dp))
}

/**
 * On the JVM an extension receiver becomes the first parameter, so without the JvmName this would
 * share a signature with addSpacer(Int, Modifier). 16.addSpacer(m) simply delegates to that
 * function.
 */
@Composable
@JvmName("addSpacerOf")
fun Int.addSpacer(modifier: Modifier) = addSpacer(this, modifier)

/**
 * "id".concatInt(7) gives "id7".
 */
fun String.concatInt(value: Int): String = StringBuilder(this).append(value).toString()

/**
 * The same join for Long: "id".concatLong(-3L) gives "id-3", with the sign kept.
 */
fun String.concatLong(value: Long): String = StringBuilder(this).append(value).toString()

/**
 * Returns the StringBuilder itself, so callers must call toString() for a String.
 */
fun String.concatIntAndString(value: Int, suffix: String): StringBuilder = StringBuilder(this).apply {
    // Appends in order after the receiver, so "a".concatIntAndString(1, "b") holds "a1b".
    append(value)
    append(suffix)
}

/**
 * Relative move of x from the current point, then close back to the subpath start. Returns every
 * node added to this builder so far, not just these.
 */
fun PathBuilder.closePathHorizontal(x: Float): List<PathNode> {
    horizontalLineToRelative(x)
    close()

    return nodes
}

/**
 * From (2,3) with x=4, y=0 this draws to (6,3), then (6,0), then closes.
 */
fun PathBuilder.closePathHorizontalVertical(x: Float, y: Float): List<PathNode> {
    horizontalLineToRelative(x)
    verticalLineTo(y)
    close()

    return nodes
}

/**
 * Both points are absolute. In a subpath begun at (0,0), the points (4,0) and (2,3) trace a
 * triangle, and close brings it back to (0,0). The whole node list is returned, as in the other
 * close helpers.
 */
fun PathBuilder.closePathTriangle(
    x0: Float,
    y0: Float,
    x1: Float,
    y1: Float,
): List<PathNode> {
    lineTo(x0, y0)
    lineTo(x1, y1)
    close()

    return nodes
}

/**
 * Both values are absolute: x is a target x and y a target y.
 */
fun PathBuilder.closePathStepped(x: Float, y: Float): List<PathNode> {
    // From (1,1) with x=5 and y=4, the path reaches (5,1), then (5,4), then closes.
    horizontalLineTo(x)
    verticalLineTo(y)
    close()

    return nodes
}

/**
 * startPathVertical(2f, 3f, 4f) moves to (2,3) and draws to (2,7). The builder is returned open,
 * ready for more segments.
 */
fun startPathVertical(
    startX: Float,
    startY: Float,
    addY: Float,
): PathBuilder = PathBuilder().apply {
    moveTo(startX, startY)
    // addY is applied as a vertical relative offset.
    verticalLineToRelative(addY)
}

/**
 * From (0,5), an addX of 3 ends the line at (3,5).
 */
fun startPathHorizontal(
    startX: Float,
    startY: Float,
    addX: Float,
): PathBuilder = PathBuilder().apply {
    moveTo(startX, startY)
    horizontalLineToRelative(addX)
}

/**
 * Both points are absolute, so the line runs from (startX, startY) straight to (x1, y1).
 */
fun startPathLine(
    startX: Float,
    startY: Float,
    x1: Float,
    y1: Float,
): PathBuilder = PathBuilder().apply {
    moveTo(startX, startY)
    lineTo(x1, y1)
}

/**
 * x1 is absolute: from (2,3) with x1=8 the line ends at (8,3), whereas startPathHorizontal with
 * addX=8 would end at (10,3).
 */
fun startPathHorizontalTo(
    startX: Float,
    startY: Float,
    x1: Float,
): PathBuilder = PathBuilder().apply {
    moveTo(startX, startY)
    horizontalLineTo(x1)
}

/**
 * Only moves, no segments: from (2,3) with (1,1) the pen rests at (3,4), where the next appended
 * segment begins.
 */
fun startPathRelativeMove(
    startX: Float,
    startY: Float,
    addX: Float,
    addY: Float,
): PathBuilder = PathBuilder().apply {
    moveTo(startX, startY)
    moveToRelative(addX, addY)
}

/**
 * startPathAbsoluteStep(0f, 0f, 4f, 2f, 3f) visits (4,0), then (4,2), and ends at (7,2).
 */
fun startPathAbsoluteStep(
    startX: Float,
    startY: Float,
    x1: Float,
    y1: Float,
    addX: Float,
): PathBuilder = PathBuilder().apply {
    moveTo(startX, startY)
    horizontalLineTo(x1)
    verticalLineTo(y1)
    // x1 and y1 are absolute, and only the final segment is relative to (x1, y1).
    horizontalLineToRelative(addX)
}

/**
 * Every step after the move is relative: from (0,0) with 4, 2 and 3 it visits (4,0), then (4,2),
 * then (7,2).
 */
fun startPathRelativeStep(
    startX: Float,
    startY: Float,
    addX: Float,
    addY: Float,
    addX2: Float,
): PathBuilder = PathBuilder().apply {
    moveTo(startX, startY)
    horizontalLineToRelative(addX)
    verticalLineToRelative(addY)
    horizontalLineToRelative(addX2)
}

/**
 * From (1,1) with 2, 5, 3 and 0, the pen goes to (1,3), (5,3), (5,6), then (0,6).
 */
fun PathBuilder.drawStepZ(
    verticalOffset1: Float,
    horizontalTo:   Float,
    verticalOffset2: Float,
    horizontalTo2: Float
) {
    verticalLineToRelative(verticalOffset1)
    horizontalLineTo(horizontalTo)
    verticalLineToRelative(verticalOffset2)
    // The fourth argument is an absolute x, unlike the relative offsets before it.
    horizontalLineTo(horizontalTo2)
}

/**
 * The first x is absolute and the rest are relative: from (1,1) with 5, 2 and -3 it reaches (5,1),
 * then (5,3), then (2,3).
 */
fun PathBuilder.drawStepU(
    horizontalTo:               Float,
    verticalRelative:           Float,
    horizontalOffsetRelative:   Float
) {
    horizontalLineTo(horizontalTo)
    verticalLineToRelative(verticalRelative)
    horizontalLineToRelative(horizontalOffsetRelative)
}

/**
 * All four steps are relative, so the end point is the start plus both x offsets and both y
 * offsets. From (0,0) with 1, 2, 3 and 4 it ends at (4,6).
 */
fun PathBuilder.drawStepV(
    horizontalOffset1Relative: Float,
    verticalRelative:          Float,
    relativeHorizontalOffset2: Float,
    verticalRelative2:         Float
) {
    horizontalLineToRelative(horizontalOffset1Relative)
    verticalLineToRelative(verticalRelative)
    horizontalLineToRelative(relativeHorizontalOffset2)
    verticalLineToRelative(verticalRelative2)
}

fun PathBuilder.drawCloseX(
    verticalOffset:        Float,
    horizontalOffset:        Float,
    verticalTo:     Float
) {
    // Offset, offset, then absolute y.
    verticalLineToRelative(verticalOffset)
    horizontalLineToRelative(horizontalOffset)
    verticalLineTo(verticalTo)
    // close draws back to the point of the last moveTo, so its segment depends on where the
    // subpath began, not on these arguments.
    close()
}

fun PathBuilder.drawCloseMoveLine(
    moveToX:      Float,
    moveToY:      Float,
    horizontalOffset: Float,
    verticalOffset:   Float,
) {
    close()

    // The previous subpath is closed before moveTo starts a new one.
    moveTo(moveToX, moveToY)
    // The offset is measured from the new start, so a move to (2,3) with offsets 4 and -1 draws to
    // (6,2).
    lineToRelative(horizontalOffset, verticalOffset)
}

fun PathBuilder.drawStepN(
    lineToX: Float,
    lineToY: Float,
    verticalOffset: Float,
    horizontalOffset: Float
) {
    // The first two arguments are an absolute point for lineTo.
    lineTo(lineToX, lineToY)
    // Two offsets follow the absolute point: from (2,2), offsets of 3 and -1 end at (1,5).
    verticalLineToRelative(verticalOffset)
    horizontalLineToRelative(horizontalOffset)
}

/**
 * From (0,0) with 2, 3, 5 and 1, it visits (0,2) and (3,2). The absolute y then gives (3,5), and
 * the last offset gives (4,5).
 */
fun PathBuilder.drawZigzagA(
    verticalOffset: Float,
    horizontalOffset: Float,
    verticalTo: Float,
    horizontalOffset2: Float
) {
    verticalLineToRelative(verticalOffset)
    horizontalLineToRelative(horizontalOffset)
    verticalLineTo(verticalTo)
    horizontalLineToRelative(horizontalOffset2)
}

fun PathBuilder.drawStepC(
    moveToX: Float,
    moveToY: Float,
    horizontalTo: Float,
    verticalOffset: Float
) {
    // Starts a new subpath without closing the current one.
    moveTo(moveToX, moveToY)
    // A move to (2,3) with 6 and 4 runs the new subpath to (6,3), then (6,7), and leaves it open.
    horizontalLineTo(horizontalTo)
    verticalLineToRelative(verticalOffset)
}

fun PathBuilder.drawStepD(
    verticalTo: Float,
    moveToX: Float,
    moveToY: Float,
    horizontalTo: Float
) {
    // Absolute y, then close, before a new subpath begins.
    verticalLineTo(verticalTo)
    close()

    moveTo(moveToX, moveToY)
    horizontalLineTo(horizontalTo)
}

/**
 * A move to (2,3) with offset 4 draws the new subpath to (6,3) and leaves it open for more
 * segments.
 */
fun PathBuilder.closeAndMoveHorizontal(
    moveToX: Float,
    moveToY: Float,
    horizontalOffset: Float
) {
    close()

    moveTo(moveToX, moveToY)
    horizontalLineToRelative(horizontalOffset)
}

/**
 * A move to (2,3) with offset 4 and verticalTo 0 runs to (6,3), then (6,0), and leaves that
 * subpath open.
 */
fun PathBuilder.drawCloseY(
    moveToX: Float,
    moveToY: Float,
    horizontalOffset: Float,
    verticalTo: Float
) {
    close()

    moveTo(moveToX, moveToY)
    horizontalLineToRelative(horizontalOffset)
    verticalLineTo(verticalTo)
}

fun appendClassNames(
    clazz: Class<*>,
    builder: StringBuilder,
    midMsg: String,
    element: JsonElement,
    endMsg: String
) {
    // simpleName is null for anonymous classes, and StringBuilder then appends "null".
    builder.append(clazz.kotlin.simpleName)
    builder.append(midMsg)
    // element::class is the runtime class of the element. With String::class.java, " got ", a
    // JsonObject and ".", the builder gains "String got JsonObject.".
    builder.append(element::class.simpleName)
    builder.append(endMsg)
}

// Closes the current replace group, opens the next one and returns its remembered value
fun rememberValueOrEmpty(composer: Composer, key: Int): Any? {
    // Must be called inside an open replace group, or the end/start pair is unbalanced. The value
    // is Composer.Empty when nothing is remembered at this slot.
    composer.endReplaceGroup()
    composer.startReplaceGroup(key)

    // rememberedValue reads the slot at the composer's current position, so it follows
    // startReplaceGroup in order to read inside the new group.
    return composer.rememberedValue()
}

fun Any?.checkNullCast() {
    // Returns normally only for null, and any non-null receiver throws.
    if (this != null) throw ClassCastException()
}

fun buildHttpRequest(block: HttpRequestBuilder.() -> Unit): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
    // The block runs synchronously on a fresh builder, and its exceptions propagate before
    // anything is returned.
    block(builder)

    return builder
}
