/*
 * Tests a user's personal page, reached from a feed avatar or from the personal tab. Robolectric
 * only records started activities, so open takes the Intent MainActivity started, checks it, and
 * builds PersonalCenterActivity from it. Feed helpers come from FeedTest. One test drives
 * TalkDialogPresenter directly with a made-up logged-in user and reads its dialog's first entry.
 */
package com.caldedex.dingba.ui.find;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.presenter2.TalkDialogPresenter;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.ui.activity.personal.PersonalCenterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.caldedex.dingba.ui.find.FeedTest.layout;
import static com.caldedex.dingba.ui.find.FeedTest.openFeed;
import static com.caldedex.dingba.ui.find.FeedTest.postMoments;
import static com.caldedex.dingba.ui.find.FeedTest.row;
import static com.caldedex.dingba.ui.find.FeedTest.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 48: a user's personal page with that user's moments. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    /** Opens the personal page the caller started and waits for its first moments. */
    private static RecyclerView open(MainActivity main, String uid) throws Exception {
        // The started intent must name PersonalCenterActivity and carry the author's uid under
        // "uid". Building the page from that same intent makes it load that user's moments.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(uid, next.getStringExtra("uid"));
        PersonalCenterActivity page = Robolectric.buildActivity(PersonalCenterActivity.class, next).setup().get();
        Screens.until(() -> page.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        layout(list);
        return list;
    }

    @Test
    public void feedAvatarOpensTheAuthorsPagedMoments() throws Exception {
        JsonObject user = user("13900000107");
        // With 21 moments the page shows 20 first, so only a second page can bring "person 1".
        postMoments(user, "person", 21);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Screens.click(row(openFeed(main), "person 21").findViewById(R.id.head_img));
        RecyclerView list = open(main, user.get("uid").getAsString());
        assertEquals(20, list.getAdapter().getItemCount());
        row(list, "person 21");

        // The first scroll past the end triggers the next page. The later layout and scroll make
        // the new last row a child that row can find.
        list.scrollBy(0, 100000);
        Screens.until(() -> list.getAdapter().getItemCount() == 21);
        layout(list);
        list.scrollBy(0, 100000);
        row(list, "person 1");
    }

    @Test
    public void listDialogOnAnotherUsersMomentOffersFollow() throws Exception {
        Screens.backend();
        // Nothing is logged in at the backend. The app user is set to "u-me" while the page and
        // moment belong to "u-other", so the dialog is the one for someone else's moment, whose
        // first item is the follow entry.
        UserInfoObject me = new UserInfoObject();
        me.setUid("u-me");
        DingbaApplication.getInstance().setUserInfo(me);
        PersonalCenterActivity page = Robolectric.buildActivity(PersonalCenterActivity.class,
                new Intent().putExtra("uid", "u-other")).setup().get();
        TalkDetailObject talk = new TalkDetailObject();
        talk.setUid("u-other");
        talk.setTalkId("t1");
        new TalkDialogPresenter(page, page).talkListShowDialog(talk);
        ListView items = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        assertEquals("关注", items.getAdapter().getItem(0));
    }

    @Test
    public void meOpensMyOwnPageAfterLogin() throws Exception {
        JsonObject user = user("13900000108");
        postMoments(user, "mine", 1);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Screens.click(main.findViewById(R.id.personal_rbtn));
        // Tapping the personal layout before login asks for it. After Screens.login the page
        // opened must be the logged-in user's, checked by uid.
        Screens.click(main.findViewById(R.id.layout_main));
        Screens.login(main, "13900000108");
        row(open(main, user.get("uid").getAsString()), "mine 1");
    }
}
