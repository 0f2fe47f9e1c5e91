/*
 * Draws a scratch-off card clipped to an outline taken from a vector resource, with a background
 * image, the amount and its currency code, and a cover layer that a drag erases. Drags are scaled
 * into a fixed-size offscreen bitmap and collected in one path held in state. On each frame the
 * cover is repainted into that bitmap and the path is cut out of it. After each path change,
 * fifteen random pixels from a window at the bitmap's centre are read back, and once all of them
 * are fully transparent onScratched is called. The state's scratched, scratchable and showContent
 * flags choose which layers the canvas draws.
 */
package app.invite.ui2

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.graphics.Paint.Align
import android.graphics.PorterDuff
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.v1_2
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntSize
import com.solsario.app.R
import com.solsario.app.features.invite.models.ScratchCardState
import dimens.toPx
import fonts.loadFont
import kotlin.random.Random
import vectors.addVectorNodes

@SuppressLint("RememberReturnType")
@Composable
fun ScratchCard(
  modifier: Modifier = Modifier,
  scratchCardState: ScratchCardState,
  onScratched: () -> Unit = NoOpAction,
) {
  Box {
    val coverImage = ImageBitmap.imageResource(scratchCardState.foregroundIndex)
    val coverMaskImage = ImageBitmap.imageResource(scratchCardState.backgroundIndex)
    val background = ImageBitmap.imageResource(R.drawable.scratch_card_background)

    val imageVector = ImageVector.vectorResource(scratchCardState.shape.resId)

    val shapePath = remember {
      // the vector's nodes become one path that outlines the card
      val parser = PathParser()
      addVectorNodes(parser, imageVector.root.map { node -> node })
      val path = Path()
      parser.toPath(path)
      path
    }

    val shapePathSize = remember {
      Size(imageVector.viewportWidth, imageVector.viewportHeight)
    }

    val hasScratched = remember { mutableStateOf(false) }

    val hapticFeedback = v1_2.i_4.current

    val shape = remember {
      GenericShape { size, _ ->
        addPath(shapePath)
        // scale the path from the vector's viewport to the drawn size
        val matrix = Matrix()
        // A viewport 100 wide drawn 300 wide gives a scale of 3, so the outline always fills the
        // card whatever its size.
        matrix.setScale(size.width / shapePathSize.width, size.height / shapePathSize.height)
        asAndroidPath().transform(matrix)
      }
    }

    val context = LocalContext.current
    val appContext = context.applicationContext

    // If the font fails to load, text falls back to the default typeface instead of throwing
    // during composition.
    val typeface = remember {
      runCatching {
        loadFont(R.font.gt_america_extended_medium, appContext)
      }
        .getOrDefault(Typeface.DEFAULT)
    }

    val moneyColor = colorResource(R.color.black100).toArgb()

    val moneyPaint = remember {
      val paint = Paint().asFrameworkPaint()
      paint.isAntiAlias = true
      paint.typeface = typeface
      paint.color = moneyColor
      paint.textAlign = Align.CENTER
      // These OpenType features ask for tabular, lining digits, so every digit has the same
      // advance width.
      paint.fontFeatureSettings = "tnum, lnum"
      paint.letterSpacing = -0.09f
      paint
    }

    val currencyPaint = remember {
      val paint = Paint().asFrameworkPaint()
      paint.isAntiAlias = true
      paint.typeface = typeface
      paint.color = moneyColor
      paint.textAlign = Align.CENTER
      paint
    }

    val clearPath = remember {
      Paint()
    }

    val strokePath = remember {
      Paint().apply {
        blendMode = BlendMode.SrcIn
      }
    }

    // The scratch stroke is drawn in the offscreen bitmap's pixels, so on screen it grows or
    // shrinks by destination size divided by boundedResultSize.
    val strokeWidth = 25.toPx(appContext)

    val boundedResultSize = 200f.toPx(appContext).toInt()
    val boundedSize = 70.toPx(appContext).toInt()
    // If toPx returns 400, 140 and 100 for these values, offset is 130 and boundsOffset is 150, so
    // the sampled window is the 140 by 100 block centred in the 400 by 400 bitmap, with sampleArea
    // 14000.
    val offset = (boundedResultSize - boundedSize) / 2

    val bounds = 50.toPx(appContext).toInt()

    val boundsOffset = (boundedResultSize - bounds) / 2

    // number of pixels in the sampled area at the centre of the scratch bitmap
    val sampleArea = boundedSize * bounds

    val maskPaint = remember {
      Paint().apply {
        asFrameworkPaint().isAntiAlias = true
      }
    }

    val scratchPaint = remember {
      Paint().apply {
        blendMode = BlendMode.DstOut
        asFrameworkPaint().isAntiAlias = true
        this.strokeWidth = strokeWidth
        strokeCap = StrokeCap.Round
        strokeJoin = StrokeJoin.Round
        style = PaintingStyle.Stroke
      }
    }

    val errorStrokeWidth = dimensionResource(R.dimen.micro).value.toPx(appContext)

    val cumulativePathKtx = remember {
      mutableStateOf(Path())
    }

    // The 200 by 200 default is used only until the first draw reports the real size.
    val canvasSize = remember { mutableStateOf(Size(200f, 200f)) }

    // Keying on the size and the state means these bitmaps and canvases are reallocated whenever
    // either changes. The scratch bitmap itself always stays boundedResultSize square.
    val canvasBitmap = remember(canvasSize.value, scratchCardState) {
      ImageBitmap(boundedResultSize, boundedResultSize)
    }

    val bitmapCanvas = remember(canvasSize.value, scratchCardState) {
      androidx.compose.ui.graphics.Canvas(canvasBitmap)
    }

    val backgroundCanvasBitmap = remember(canvasSize.value, scratchCardState) {
      ImageBitmap(canvasSize.value.width.toInt(), canvasSize.value.height.toInt())
    }

    val backgroundCanvas = remember(canvasSize.value, scratchCardState) {
      androidx.compose.ui.graphics.Canvas(backgroundCanvasBitmap)
    }

    val mutableRandomPoints = remember { mutableListOf<Int>() }

    if (scratchCardState.scratchable) {
      // random pixels of the sampled area that must all be cleared to reveal the card
      LaunchedEffect(Unit) {
        // The indices are flat offsets into the row-major sample array and may repeat.
        repeat(15) {
          mutableRandomPoints.add(Random.nextInt(sampleArea))
        }
      }

      // This effect reruns only when the path object is replaced, which onDrag does on every move.
      // The moveTo in onDragStart mutates the path in place and does not trigger it.
      LaunchedEffect(cumulativePathKtx.value) {
        if (mutableRandomPoints.isEmpty()) return@LaunchedEffect

        // hasScratched becomes true only after the scratch bitmap has been painted. Before that
        // the bitmap is empty, every pixel reads 0, and the card would count as revealed at once.
        if (!hasScratched.value) return@LaunchedEffect

        val values = IntArray(sampleArea)

        canvasBitmap.readPixels(
          values, offset, boundsOffset, boundedSize, bounds, 0, boundedSize,
        )
        // A pixel counts only when its whole ARGB value is 0, so antialiased, half-erased edges
        // keep the card covered.
        val revealed = mutableRandomPoints.all { index -> values[index] == 0 }
        if (revealed) {
          onScratched()
        }
      }
    }

    // the cover is drawn into the mask's shape again whenever the canvas size or card state changes
    remember(canvasSize.value, scratchCardState) {
      backgroundCanvas.drawImageRect(
        coverMaskImage,
        dstSize = IntSize(canvasSize.value.width.toInt(), canvasSize.value.height.toInt()),
        paint = clearPath,
      )
      // SrcIn keeps cover pixels only where the mask drawn just before left alpha. Without the
      // mask first, the destination is empty and nothing would show.
      backgroundCanvas.drawImageRect(
        coverImage,
        dstSize = IntSize(canvasSize.value.width.toInt(), canvasSize.value.height.toInt()),
        paint = strokePath,
      )
    }

    // This asks Android to upload the bitmap for drawing ahead of the draw pass.
    backgroundCanvasBitmap.prepareToDraw()

    var motionEventModifier = modifier
      .fillMaxSize()
      .shadow(dimensionResource(R.dimen.supperMicro), shape)
      .clip(shape)

    if (scratchCardState.scratchable) {
      motionEventModifier = motionEventModifier.then(
        Modifier.pointerInput(Unit) {
          detectDragGestures(
            onDragStart = { position ->
              // Translate the position from (0 to size.width) to (0 to boundedResultSize)
              cumulativePathKtx.value.moveTo(
                position.x * boundedResultSize / canvasSize.value.width,
                position.y * boundedResultSize / canvasSize.value.height,
              )
            },
            onDrag = { _, dragAmount ->
              val scaledPath = Path()
              scaledPath.addPath(cumulativePathKtx.value)
              scaledPath.relativeLineTo(
                dragAmount.x * boundedResultSize / canvasSize.value.width,
                dragAmount.y * boundedResultSize / canvasSize.value.height,
              )
              cumulativePathKtx.value = scaledPath
              hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            },
          )
        },
      )
    }

    Canvas(modifier = motionEventModifier) {
      if (!size.isEmpty()) {
        // Writing the measured size into state recomposes the card, so the keyed bitmaps are
        // rebuilt at the real size.
        canvasSize.value = size

        val destinationSize = IntSize(
          size.width.toInt(),
          size.height.toInt(),
        )

        val scratched = scratchCardState.scratched
        val showContent = scratchCardState.showContent
        val scratchable = scratchCardState.scratchable

        // A card that is neither scratched nor scratchable shows only its cover unless showContent
        // is set. In that case drawing carries on and the cover layer is still painted on top at
        // the end.
        if (!scratched && !scratchable) {
          drawImage(coverImage, dstSize = destinationSize)

          if (!showContent) return@Canvas
        }

        drawImage(background, dstSize = destinationSize) // BG

        drawImage(backgroundCanvasBitmap, dstSize = destinationSize)

        if (showContent || scratchable) {
          val moneyText = scratchCardState.money.string()

          // The baseline sits at 0.275 of the height plus the text size of 0.34, so the amount's
          // baseline lands at 0.615 of the card height.
          moneyPaint.textSize = size.height * 0.34f
          val canvas = drawContext.canvas
          canvas.nativeCanvas.drawText(
            moneyText,
            size.width / 2,
            size.height * 0.275f + moneyPaint.textSize,
            moneyPaint,
          )

          val currencyCodeTextSize = size.height * 0.05f

          currencyPaint.textSize = currencyCodeTextSize
          val currencyText = scratchCardState.money.currencyCode.code

          // When orientation is 1, both codes are centred horizontally, one above the amount and
          // one below it. Otherwise they sit on one line beside it.
          val isThin = scratchCardState.shape.orientation == 1

          val moneyWidth = moneyPaint.measureText(moneyText)
          val currencyWidth = currencyPaint.measureText(currencyText)

          // With centred alignment, width 300, an amount 100 wide and a code 20 wide place this
          // code's centre at 90 minus errorStrokeWidth, just left of the amount, which spans 100
          // to 200.
          canvas.nativeCanvas.drawText(
            currencyText,
            if (isThin) size.width / 2
            else (size.width - moneyWidth - currencyWidth) / 2 - errorStrokeWidth,
            if (isThin) size.height * 0.285f + currencyPaint.textSize
            else size.height * 0.465f + currencyPaint.textSize,
            currencyPaint,
          )

          // With the same numbers, the mirrored code is centred at 210 plus errorStrokeWidth, just
          // right of the amount.
          canvas.nativeCanvas.drawText(
            currencyText,
            if (isThin) size.width / 2
            else (size.width + moneyWidth + currencyWidth) / 2 + errorStrokeWidth,
            if (isThin) size.height * 0.655f + currencyPaint.textSize
            else size.height * 0.465f + currencyPaint.textSize,
            currencyPaint,
          )
        }

        if (scratchable || !scratched) {
          // redraw the cover and erase the scratched path from it
          bitmapCanvas.nativeCanvas.drawColor(0, PorterDuff.Mode.CLEAR)

          bitmapCanvas.drawImageRect(
            coverImage,
            dstSize = IntSize(boundedResultSize, boundedResultSize),
            paint = maskPaint,
          )

          // DstOut removes cover pixels under the stroke, leaving the fully transparent pixels the
          // check counts.
          bitmapCanvas.drawPath(cumulativePathKtx.value, scratchPaint)

          drawImage(canvasBitmap, dstSize = destinationSize)

          hasScratched.value = true
        }
      }
    }
  }
}
