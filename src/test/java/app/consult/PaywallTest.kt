/*
 * Tests AccountViewModel's plan list for a tool and its handling of the gateway return. comeBack
 * stores sop as the pending plan, clears the error, launches PaymentVerifyCoroutine in the view
 * model's scope and waits for a message. The tests differ in whether PaymentGateway.markPaid was
 * called for the authority and in the returned status. Each checks both the message and the stored
 * tier.
 */
package app.consult

import androidx.lifecycle.viewModelScope
import app.ui.screens2.PaymentVerifyCoroutine
import app.ui.screens2.getPlanPrice
import app.ui.screens2.loadPlans
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.PaymentGateway

/** The paywall's plans for a tool, and the gateway's return: only a verified payment upgrades. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private val fixture = PaymentFixture()
    private val vm = fixture.viewModel

    @After
    fun close() = fixture.close()

    private fun comeBack(authority: String, status: String): String? {
        fixture.backend.session.putString("pending_payment_plan", "sop")
        // Cleared so that the wait below ends only on this verification's message.
        vm.error.value = null
        // PaymentVerifyCoroutine is cast to a suspend lambda with a CoroutineScope receiver and
        // launched; its last argument is null.
        vm.viewModelScope.launch(block = PaymentVerifyCoroutine(vm, fixture.backend.app, authority, status, null) as suspend CoroutineScope.() -> Unit)
        ConsultFixture.awaitUntil { vm.error.value != null && !vm.isLoading.value }
        return vm.error.value
    }

    @Test
    fun offersTheToolPlanThenProThenFree() {
        // loadPlans suspends until done, so plansFlow holds the result when read.
        runBlocking { vm.loadPlans("u1", "sop") }
        val plans = vm.plansFlow.value
        // The requested tool plan comes first, then pro, then free; lor is left out.
        assertEquals(listOf("sop", "pro", "free"), plans.map { it.plan.planId })
        assertEquals(listOf(true, false, false), plans.map { it.isHighlighted })
        assertEquals(listOf(false, true, false), plans.map { it.isBestValue })
        assertEquals(listOf(false, false, true), plans.map { it.isCurrent })
        // getPlanPrice gives 150000 for sop, independent of the fixture's amountMinor of 2000.
        assertEquals(150000L, getPlanPrice("sop"))
    }

    @Test
    fun unpaidReturnKeepsTheTier() {
        assertEquals("خطا در تایید پرداخت: unpaid", comeBack("A1", "OK"))
        assertEquals("free", fixture.tier())
    }

    @Test
    fun cancelledReturnIsNotVerified() {
        // Marked paid but returned with NOK, so the status alone prevents the upgrade.
        PaymentGateway.markPaid("A2")
        assertEquals("پرداخت توسط کاربر لغو شد یا ناموفق بود", comeBack("A2", "NOK"))
        assertEquals("free", fixture.tier())
    }

    @Test
    fun verifiedPaymentUpgrades() {
        PaymentGateway.markPaid("A3")
        assertEquals("پرداخت با موفقیت انجام شد و اکانت شما ارتقا یافت", comeBack("A3", "OK"))
        // A verified sop payment sets the tier to professional.
        assertEquals("professional", fixture.tier())
    }
}
