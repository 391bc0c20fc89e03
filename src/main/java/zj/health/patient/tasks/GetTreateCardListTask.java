package zj.health.patient.tasks;

import android.app.Activity;
import android.os.Message;

import com.lanrelor.rubik.user.task.TreateCardListTask;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.event.TaskFailEvent;
import zj.health.patient.model.TreateCardModel;

/**
 * The logged-in user's treatment cards (TreateCardListTask's call): the card of the number set,
 * else the first, is posted on the bus; no card, or a failed call, posts TaskFailEvent.
 */
public class GetTreateCardListTask extends TreateCardListTask {

    private String cardNo;

    public GetTreateCardListTask(Activity activity, Object target) {
        super(activity, target);
    }

    /**
     * Returns this so the number can be set in the same expression as start. A null number matches
     * no card, so the first card is posted.
     */
    public final GetTreateCardListTask setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public final void start() {
        request.request();
    }

    @Override
    public final void onResult(Object result) {
        List<TreateCardModel> cards = (List<TreateCardModel>) result;
        // No cards counts as a failure. Listeners get TaskFailEvent, never an empty result.
        if (cards.isEmpty()) {
            BusProvider.getInstance().post(new TaskFailEvent());
            return;
        }
        TreateCardModel found = cards.get(0);
        // There is no break. When several cards share the number, the last one wins. When none
        // matches, found stays cards.get(0).
        for (TreateCardModel card : cards) {
            if (card.cardNo.equals(cardNo)) {
                found = card;
            }
        }
        BusProvider.getInstance().post(found);
    }

    @Override
    public final void onFailure(Message msg) {
        // The base handling runs first, then TaskFailEvent is posted.
        super.onFailure(msg);
        BusProvider.getInstance().post(new TaskFailEvent());
    }
}
