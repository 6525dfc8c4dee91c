/*
 * Feeds JSON through LottieCompositionParser.parseComposition and checks the composition it
 * builds. The checks cover bounds scaled by screen density, frames, layers by type and id, precomp
 * layers, and image assets with their template fields. They also cover markers, fonts, glyph
 * shapes, the timer, events, meta and area. A second test shows that old versions warn and
 * malformed input throws. A third checks how ColorParser turns unit-range components into 0 to 255
 * values.
 */
package lottie.parser

import android.graphics.Color
import android.util.JsonReader
import app.pay.ColorParser
import com.bytedance.adsdk.lottie.si.si.lr
import java.io.StringReader
import org.json.JSONArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import utils.DensityUtil

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LottieCompositionParserTest {
    /**
     * Each call parses a fresh android.util.JsonReader, which Robolectric supplies.
     */
    private fun parse(json: String) = LottieCompositionParser.parseComposition(JsonReader(StringReader(json)))

    @Test
    fun parsesACompositionWithTheTemplateExtensions() {
        val c = parse(
            """{"v":"5.7.4","fr":30,"ip":0,"op":60,"w":100,"h":50,"dl":"label",
            "assets":[{"id":"img_0","w":20,"h":10,"u":"images/","p":"a.png","tc":[{"c":"#fff","s":12,"le":3}],
                       "inel":[[3]],"lel":[{"vid":"v1","hd":1}]},
                      {"id":"comp_0","layers":[{"ind":7,"ty":4,"nm":"x","ks":{}}]}],
            "layers":[{"ind":1,"ty":2},{"ind":2,"ty":0,"refId":"comp_0"},{"ind":3,"ty":9}],
            "markers":[{"tm":10,"dr":5,"cm":"intro"}],
            "fonts":{"list":[{"fFamily":"Sans","fName":"Sans-Bold","fStyle":"Bold","ascent":70}]},
            "chars":[{"ch":"A","fFamily":"Sans","style":"Bold","w":60,"size":12,
                      "data":{"shapes":[{"ty":"gr","nm":"A","it":[{"ty":"sh"},{"ty":"zz"}]}]}}],
            "timer":{"id":"t","ke":2,"inel":[5]},
            "globalEvent":{"el":"tap","inel":[[1,2]]},
            "gc":{"be":{"lel":[{"vid":"b"}],"lottie_back":{"hd":1}},"pc":4,"cpf":{"el":"e","fr":24}},
            "area":{"x":1,"y":2,"w":"30","h":40}}"""
        )
        // The width of 100 becomes pixels by multiplying by the density and truncating.
        assertEquals((100 * DensityUtil.getDensity()).toInt(), c.bounds.width())
        // The end frame comes out just under op, at 59.99 rather than 60.
        assertEquals(59.99f, c.endFrame, 0.0001f)
        assertEquals(30f, c.frameRate)
        assertEquals("label", c.dataLabel)
        // ty values 2, 0 and 9 map to image, precomp and unknown, and the unknown type still stays
        // in the layer list.
        assertEquals(listOf(lr.r.IMAGE, lr.r.PRE_COMP, lr.r.UNKNOWN), c.layers.map { it.OooO0o0 })
        // layersById is keyed by ind, so key 2 is the precomp layer.
        assertEquals(lr.r.PRE_COMP, c.layersById.get(2).OooO0o0)
        // Precomp layers are grouped under their asset id and keep their own ind of 7.
        assertEquals(7L, c.precompLayers["comp_0"]!![0].OooO0Oo)
        val asset = c.precompAssets["img_0"]!!
        assertEquals("a.png", asset.fileName)
        assertEquals(12, asset.spans[0].size)
        // A one-element inel [3] becomes the pair [3, -1], with -1 filling the missing end.
        assertArrayEquals(intArrayOf(3, -1), asset.inel[0])
        assertEquals("v1", asset.lel.getJSONObject(0).getString("vid"))
        assertEquals("intro", c.markers[0].name)
        assertEquals("Sans", c.fonts["Sans-Bold"]!!.family)
        // The first shape of glyph A is the "gr" group.
        val group = c.characters.valueAt(0).shapes[0] as ContentModelParser.Shape
        assertEquals(listOf("sh"), group.items.map { (it as ContentModelParser.Shape).type })
        // The unknown item "zz" is left out of the group and recorded as a warning instead.
        assertTrue(c.warnings.contains("Unknown shape type zz"))
        assertEquals(2, c.timer.key)
        assertArrayEquals(intArrayOf(5, -1), c.timer.inelRange)
        // A two-element range is kept as given.
        assertArrayEquals(intArrayOf(1, 2), c.events.inelRange[0])
        // "lottie_back" joins the "lel" list of "be"
        val begin = c.meta.beValues["lel"] as JSONArray
        assertEquals("lottie_back", begin.getJSONObject(1).getString("vid"))
        assertEquals(4, c.meta.pcValue)
        // The meta frame rate is cpf's 24, separate from the composition's 30.
        assertEquals(24, c.meta.frameRate)
        // The area's w, given as the string "30", and its h, given as the number 40, both come
        // back as strings.
        assertEquals("30", c.area.width)
        assertEquals("40", c.area.height)
    }

    @Test
    fun oldOrBrokenInputWarnsOrFails() {
        // A version below 4.4.0 still parses but adds a warning.
        assertTrue(parse("""{"v":"4.3.9","w":1,"h":1}""").warnings.contains("Lottie only supports bodymovin >= 4.4.0"))
        // A version with only one part fails with ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { parse("""{"v":"5"}""") }
        // "layers" given as an object instead of an array fails with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { parse("""{"layers":{}}""") }
    }

    @Test
    fun colourValuesScaleFromUnitRange() {
        fun color(json: String) = ColorParser.instance.parse(JsonReader(StringReader(json)), 1f)
        // When every component is at most 1, each is scaled by 255 and truncated, so 0.5 becomes
        // 127.
        assertEquals(Color.argb(255, 255, 127, 0), color("[1,0.5,0]"))
        // With a component above 1, the values are taken as 0 to 255 unchanged, and the fourth
        // element is the alpha.
        assertEquals(Color.argb(255, 200, 0, 0), color("[200,0,0,255]"))
        // 0.502 times 255 is 128.01, which truncates to an alpha of 128.
        assertEquals(Color.argb(128, 0, 0, 255), color("[0,0,1,0.502]"))
    }
}
