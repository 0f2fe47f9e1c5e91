/*
 * Converts a deposit instrument model into the API deposit input, filling exactly one of its three
 * slots. The slots are positional: physical card, then Apple Pay, then Google Pay. The matching
 * slot gets the instrument's data wrapped in n0_2.b_2, and the other two get
 * Optional.Absent.INSTANCE.
 */
package app.transactions;

import com.solsario.app.features.transactions.models.ApplePayDepositInstrument;
import com.solsario.app.features.transactions.models.DepositInstrument;
import com.solsario.app.features.transactions.models.GooglePayDepositInstrument;
import com.solsario.app.features.transactions.models.PhysicalCardDepositInstrument;

import app.graphql.Optional;
import app.graphql.n0_2;

import app.api.inputs.ApplePayInput;
import app.api.inputs.DepositInstrumentInput;
import app.api.inputs.GooglePayInput;
import app.api.inputs.PhysicalCardInput;

import kotlin.NoWhenBranchMatchedException;

public final class DepositInstrumentMapper {
  public static final DepositInstrumentInput toDepositRequest(DepositInstrument instrument) {
    ApplePayDepositInstrument applePayInstrument;
    DepositInstrumentInput input;
    if (instrument instanceof PhysicalCardDepositInstrument) {
      input = new DepositInstrumentInput(new n0_2.b_2(new PhysicalCardInput(((PhysicalCardDepositInstrument)instrument).getId())), Optional.Absent.INSTANCE, Optional.Absent.INSTANCE);
    } else if (instrument instanceof GooglePayDepositInstrument) {
      input = new DepositInstrumentInput(Optional.Absent.INSTANCE, Optional.Absent.INSTANCE, new n0_2.b_2(new GooglePayInput(((GooglePayDepositInstrument)instrument).getToken())));
    } else if (instrument instanceof ApplePayDepositInstrument) {
      // Apple Pay copies data, version, signature and header, and passes n0_2.a_2.INSTANCE as the
      // fifth argument.
      input = new DepositInstrumentInput(Optional.Absent.INSTANCE, new n0_2.b_2(new ApplePayInput((applePayInstrument = (ApplePayDepositInstrument)instrument).getData(), applePayInstrument.getVersion(), applePayInstrument.getSignature(), applePayInstrument.getHeader(), n0_2.a_2.INSTANCE)), Optional.Absent.INSTANCE);
    } else {
      // Any other DepositInstrument subtype throws NoWhenBranchMatchedException instead of
      // producing an input with every slot absent.
      throw new NoWhenBranchMatchedException();
    }
    return input;
  }
}
