/*
 * Crash screen whose layout is built in code: a copy button above a text view, both fed the same
 * string from the starting intent.
 */
package com.welsalia.common.module.mine.crash

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import listeners.ActionClickListener

/** Shows the crash text it is started with (extra "crash") and copies it with one tap. */
class AhzyCrashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the extra is missing, which leaves the text view empty.
        val crash = intent.getStringExtra("crash")
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // The button gets the crash string and this activity through ActionClickListener under
            // action 0.
            addView(Button(context).apply { text = "复制"; setOnClickListener(ActionClickListener(0, crash, this@AhzyCrashActivity)) })
            addView(TextView(context).apply { text = crash })
        })
    }
}
