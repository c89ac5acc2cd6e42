/*
 * Wraps a PolicyFragment so a coroutine can suspend until its awaitConnection call returns.
 */
package app.game.ui

import op.onkium.spoymu.fragments.PolicyFragment

class AcceptButtonCoroutine(private val fragment: PolicyFragment)
{
	suspend fun run() { fragment.awaitConnection() }
}
