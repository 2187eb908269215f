// Stand-in (tests and local runs only): the wallpaper catalogue of the stand-in backend server, with the
// small plain placeholder images (one solid colour each, all different) and placeholder video files it serves.
package standin

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import javax.imageio.ImageIO

/** One catalogue entry; its images are https://wallpapers.example/images/<id>.png and /thumb_<id>.png. */
internal class Wallpaper(
    val id: Int,
    val title: String,
    val category: String,
    val video: Boolean,
    val width: Int,
    val height: Int,
    val rgb: Int,
    val baseLikes: Int,
) {
    /** Relative paths, as the app resolves them (normalizeUrl -> wallpapers.example, VideoRepository -> media.example). */
    val imageUrl get() = "/images/$id.png"
    val thumbnailUrl get() = "thumb_$id.png"
    val videoUrl get() = "/videos/$id.mp4"
}

internal class Catalogue {
    val items: List<Wallpaper>
    private val images = HashMap<String, ByteArray>()
    private val videos = HashMap<Int, ByteArray>()

    init {
        val categories = listOf("星空", "海洋", "森林", "雪山", "城市", "花海")
        val heights = listOf(160, 120, 200, 135)
        // Six entries per category, 36 in all; the sixth of each category is the video one, so ids
        // 6, 12, …, 36 are the only ids with an mp4.
        val count = categories.size * 6
        items = (1..count).map { id ->
            val category = categories[(id - 1) / 6]
            val n = (id - 1) % 6 + 1
            // a video wallpaper per category (the 6th), the rest static
            Wallpaper(
                id = id,
                title = if (n == 6) "$category 动态" else "$category $n",
                category = category,
                video = n == 6,
                width = 90,
                height = heights[id % heights.size],
                rgb = Color.HSBtoRGB((id - 1).toFloat() / count, 0.55f, 0.85f) and 0xFFFFFF,
                baseLikes = (id * 37) % 500,
            )
        }
        for (w in items) {
            images["/images/${w.id}.png"] = png(w.rgb, w.width, w.height)
            images["/thumb_${w.id}.png"] = png(w.rgb, w.width / 2, w.height / 2)
            if (w.video) videos[w.id] = mp4(w.id)
        }
    }

    /**
     * Ids are 1-based positions in items, so id 0 or 37 gives null rather than an index error.
     */
    operator fun get(id: Int): Wallpaper? = items.getOrNull(id - 1)

    fun image(path: String): ByteArray? = images[path]

    fun video(id: Int): ByteArray? = videos[id]

    private fun png(rgb: Int, w: Int, h: Int): ByteArray {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        img.setRGB(0, 0, w, h, IntArray(w * h) { rgb }, 0, w)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    /** A tiny ISO-BMFF (mp4) file: an ftyp box and a free box naming the wallpaper; no media tracks. */
    private fun mp4(id: Int): ByteArray {
        val out = ByteArrayOutputStream()
        DataOutputStream(out).run {
            writeInt(24); writeBytes("ftyp"); writeBytes("isom"); writeInt(0x200); writeBytes("isom"); writeBytes("mp41")
            val payload = "stand-in video wallpaper $id".toByteArray()
            writeInt(8 + payload.size); writeBytes("free"); write(payload)
        }
        return out.toByteArray()
    }
}
