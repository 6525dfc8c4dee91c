/*
 * Builds expression trees by hand and evaluates them against JSON roots stored under default_key.
 * It covers paths into objects, arrays and JSON held inside strings, and arithmetic and comparison
 * across boxed number types. It also covers truthiness in the logical operators and the null
 * results or exceptions that bad input gives. bin fills a binary node's two operands and returns
 * the node with its own type, so nested trees follow the expression text written above them.
 */
package app.expression

import app.node.ExpressionNode
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExpressionNodeTest {
    private val data = mapOf(
        "default_key" to JSONObject("""{"user":{"name":"Ann","vip":true,"scores":[1,5]},"bonus":3,"price":"2.5","nested":"{\"k\":7}"}""")
    )

    private fun <T : BinaryNode> bin(node: T, left: ExpressionNode, right: ExpressionNode): T =
        node.apply { this.left = left; this.right = right }

    private fun v(path: String) = VariableNode(path)
    private fun n(text: String) = NumberNode(text)

    @Test
    fun evaluatesVariablesOperatorsAndTheConditional() {
        // user.scores[1]*2+bonus
        val sum = bin(PlusNode(), bin(MultiplyNode(), v("user.scores[1]"), n("2")), v("bonus"))
        assertEquals("user.scores[1]*2+bonus", sum.expression)
        // scores[1] is 5; times 2 is 10; plus bonus 3 gives 13 as an Integer.
        assertEquals(13, sum.evaluate(data))

        // user.vip&&bonus>=3?'gold':'basic'
        val tier = ConditionalNode().apply {
            // vip is true and bonus 3 >= 3, so the condition holds and the true branch is
            // returned.
            condition = bin(LogicalAndNode(), v("user.vip"), bin(GreaterEqualNode(), v("bonus"), n("3")))
            trueBranch = StringNode("gold")
            falseBranch = StringNode("basic")
        }
        assertEquals("gold", tier.evaluate(data))
        // Plus with a string operand concatenates the texts.
        assertEquals("Hi Ann", bin(PlusNode(), StringNode("Hi "), v("user.name")).evaluate(data))
        // a JSON string on the path is walked as JSON
        assertEquals(7, v("nested.k").evaluate(data))
    }

    @Test
    fun numbersCompareAcrossBoxedTypes() {
        // Integer 3 equals the Long 3000000000-2999999997
        assertEquals(true, bin(EqualNode(), n("3"), bin(MinusNode(), n("3000000000"), n("2999999997"))).evaluate(data))
        // 1.0 and 1 compare equal by value even though one is written as a decimal.
        assertEquals(true, bin(EqualNode(), n("1.0"), n("1")).evaluate(data))
        // Both literals parse as null whatever their case, so they are equal and != gives false.
        assertEquals(false, bin(NotEqualNode(), BooleanLiteralNode("null"), BooleanLiteralNode("NULL")).evaluate(data))
        // a numeric string on the left is parsed: "2.5" < 3
        assertEquals(true, bin(LessThanNode(), v("price"), n("3")).evaluate(data))
        // A decimal operand makes division return a Float, 7/2.0 = 3.5. Two integers divide as
        // Integers and truncate, 7/2 = 3.
        assertEquals(3.5f, bin(DivisionNode(), n("7"), n("2.0")).evaluate(data))
        assertEquals(3, bin(DivisionNode(), n("7"), n("2")).evaluate(data))
        // 3000000001 exceeds Int and so is a Long, and 3000000001 % 3 = 1 stays a Long.
        assertEquals(1L, bin(ModuloNode(), n("3000000001"), n("3")).evaluate(data))
        // 0 and the empty string both count as false, so || gives false. A missing variable is
        // false as well, but a non-empty string is true.
        assertFalse(bin(LogicalOrNode(), n("0"), StringNode("")).evaluate(data) as Boolean)
        assertTrue(bin(LogicalOrNode(), v("missing"), StringNode("x")).evaluate(data) as Boolean)
    }

    @Test
    fun badInputGivesNullOrAnError() {
        // A non-numeric index, a path through a missing key, and arithmetic on a missing value all
        // give null, not an error.
        assertNull(v("user.scores[x]").evaluate(data))
        assertNull(v("user.missing.deeper").evaluate(data))
        assertNull(bin(PlusNode(), v("missing"), n("1")).evaluate(data))
        // Literals are checked when they are built, so any text other than a recognised literal
        // throws right away.
        assertThrows(IllegalArgumentException::class.java) { BooleanLiteralNode("maybe") }
        assertThrows(ArithmeticException::class.java) { bin(DivisionNode(), n("1"), n("0")).evaluate(data) }
        val error = assertThrows(UnsupportedOperationException::class.java) {
            bin(GreaterEqualNode(), StringNode("abc"), n("1")).evaluate(data)
        }
        // The message is the left operand's class name joined with no space to a fixed text.
        assertEquals("java.lang.StringThis type of addition operation is not supported", error.message)
        // A bare operator token cannot be evaluated on its own.
        assertThrows(UnsupportedOperationException::class.java) { OperatorTokenNode(com.bytedance.adsdk.expression.token.OperatorToken.PLUS).evaluate(data) }
    }
}
