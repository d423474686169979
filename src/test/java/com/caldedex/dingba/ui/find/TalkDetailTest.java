/*
 * Checks the moment detail screen end to end under Robolectric, against the backend that
 * FeedTest's api helper talks to. Each test first seeds its own data at the backend through user,
 * postMoments and comment, each with its own mobile number so the tests do not share moments. It
 * then taps the moment's row in the feed of a real MainActivity, takes the intent Robolectric
 * recorded, and builds TalkDetailActivity or AddCommentActivity from that intent by hand. Rows are
 * read through text(): adapter position 0 is the moment itself, and the comments start at 1,
 * newest first. The last two tests work on a single row holder or on a hand-built intent instead
 * of the feed.
 */
package com.caldedex.dingba.ui.find;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.entity.ImageItemObject;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.ui.activity.find.AddCommentActivity;
import com.caldedex.dingba.ui.activity.find.TalkDetailActivity;
import com.caldedex.dingba.ui.activity.personal.PersonalCenterActivity;
import com.caldedex.dingba.ui.holder.TalkDetailHolder;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import static com.caldedex.dingba.ui.find.FeedTest.api;
import static com.caldedex.dingba.ui.find.FeedTest.layout;
import static com.caldedex.dingba.ui.find.FeedTest.openFeed;
import static com.caldedex.dingba.ui.find.FeedTest.postMoments;
import static com.caldedex.dingba.ui.find.FeedTest.row;
import static com.caldedex.dingba.ui.find.FeedTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 41 and 42: a moment's detail with its comments, and commenting on it or replying to a comment. */
@RunWith(RobolectricTestRunner.class)
public class TalkDetailTest {

    /** Opens the feed, taps the moment's row (this part of it) and opens the detail screen it starts. */
    private static TalkDetailActivity openDetail(String content, int part) throws Exception {
        // setupActivity takes the activity through create, start and resume, so the feed is
        // attached and can load before the row is looked up.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // openFeed and row locate the feed row showing this exact content. The part chooses which
        // view inside that row is tapped: root_layout for the whole row, or comment_layout for its
        // comment area.
        Screens.click(row(openFeed(main), content).findViewById(part));
        // Robolectric only records a started activity instead of running it, so the intent is
        // taken here and the detail activity is built from it below. This keeps the extras the
        // feed put in it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TalkDetailActivity.class.getName(), next.getComponent().getClassName());
        TalkDetailActivity detail = Robolectric.buildActivity(TalkDetailActivity.class, next).setup().get();
        // Row 0 is the moment. While it has no holder, text() answers "", so this condition stays
        // false until the moment has been loaded and laid out.
        Screens.until(() -> text(detail, 0, R.id.content_text).equals(content));
        return detail;
    }

    /** The text of this view in the detail list's row at this adapter position. */
    private static String text(TalkDetailActivity detail, int position, int id) {
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.recycle_view);
        // The list is laid out first so that the holder lookup below reflects what the adapter
        // holds now, not the last layout pass.
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position with no holder, because it is out of view or not loaded yet, gives "" instead
        // of throwing. That lets callers poll with this method.
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Posts a comment on the moment as this user, at the backend. */
    private static void comment(JsonObject user, String talkId, String content) throws Exception {
        JsonObject c = new JsonObject();
        // The token travels in the JSON body, copied from the user object that FeedTest.user
        // returned.
        c.add("token", user.get("token"));
        c.addProperty("talkId", talkId);
        c.addProperty("content", content);
        api("moment/comment", c);
    }

    /** The moment's newest comment as the backend answers it. */
    private static JsonObject newestComment(String talkId) throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("talkId", talkId);
        q.addProperty("pageNo", 1);
        q.addProperty("pageSize", 10);
        // get(0) throws if the moment has no comments yet, so callers must have posted one first.
        return api("moment/comments", q).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /**
     * Taps an avatar, checks that the personal center was started, and returns the uid it was
     * started for. getNextStartedActivity removes the intent it returns, so two taps in a row each
     * see only their own intent.
     */
    private static String openedUid(TalkDetailActivity detail, View tapped) {
        Screens.click(tapped);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("uid");
    }

    @Test
    public void detailShowsMomentAndPagedCommentsAndLeadsToAuthors() throws Exception {
        // The expected nickname below is 用户 followed by the last four digits of this mobile:
        // 13900000103 gives 用户0103.
        JsonObject user = user("13900000103");
        // postMoments numbers its contents, so the prefix "detail" with a count of 1 is shown as
        // "detail 1", which openDetail searches for.
        String talkId = postMoments(user, "detail", 1);
        // Eleven comments are one more than a first page of ten. The list first holds the moment
        // plus ten comments (11 items), and 12 items once the last comment is loaded.
        for (int i = 1; i <= 11; i++) {
            comment(user, talkId, "comment " + i);
        }
        TalkDetailActivity detail = openDetail("detail 1", R.id.root_layout);
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.recycle_view);
        assertEquals("用户0103", text(detail, 0, R.id.nickname_text));
        Screens.until(() -> text(detail, 1, R.id.aTalk_item_content).equals("comment 11")); // the comments come in a reply of their own
        // 1 moment row + 10 comments on the first page = 11. The oldest comment, "comment 1", is
        // not shown yet.
        assertEquals(11, list.getAdapter().getItemCount());

        String uid = user.get("uid").getAsString();
        // Row 0's head_img and a comment row's aTalk_item_Avatar both lead to the author's
        // personal center. Both carry the same uid because this one user posted the moment and the
        // comments.
        assertEquals(uid, openedUid(detail, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.head_img)));
        assertEquals(uid, openedUid(detail, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.aTalk_item_Avatar)));

        Screens.loadMoreAfterAFailedOne(list);
        // The second page brings the one remaining comment: 1 + 10 + 1 = 12.
        Screens.until(() -> list.getAdapter().getItemCount() == 12);
        // Row 11 sits below the visible rows, so it is scrolled into view to give it a holder
        // before it is read.
        list.scrollToPosition(11);
        // Comments are newest first, so the first one posted ends up last, at position 11.
        assertEquals("comment 1", text(detail, 11, R.id.aTalk_item_content));
        Screens.click(detail.findViewById(R.id.ll_share));
        assertEquals("分享成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentAfterLoginShowsOnTopAndReachesBackend() throws Exception {
        String talkId = postMoments(user("13900000104"), "comment on me", 1);
        // Tapping the row's comment area also opens the detail screen, as openDetail asserts.
        TalkDetailActivity detail = openDetail("comment on me 1", R.id.comment_layout);
        // The add-comment button is tapped while logged out. The comment screen is expected only
        // after Screens.login has run.
        Screens.click(detail.findViewById(R.id.ll_add_comment));
        Screens.login(detail, "13900000104");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddCommentActivity.class.getName(), next.getComponent().getClassName());

        AddCommentActivity add = Robolectric.buildActivity(AddCommentActivity.class, next).setup().get();
        Screens.type(add, R.id.txt_add_comment, "好风景");
        Screens.click(add.findViewById(R.id.btn_submit));
        // Submitting finishes AddCommentActivity. The detail list is read only after that, because
        // the new comment is expected there by then.
        Screens.until(add::isFinishing);
        // The new comment takes position 1, the top of the comments, directly under the moment,
        // and its time shows as 刚刚.
        assertEquals("好风景", text(detail, 1, R.id.aTalk_item_content));
        assertEquals("刚刚", text(detail, 1, R.id.aTalk_item_time));

        // Also checks that the comment reached the backend, not only the list on screen.
        assertEquals("好风景", newestComment(talkId).get("content").getAsString());
    }

    @Test
    public void replyFromCommentRowTargetsItsAuthor() throws Exception {
        JsonObject author = user("13900000117");
        String talkId = postMoments(author, "reply to me", 1);
        // The moment's author writes the only comment, so row 1 belongs to user 0117, while the
        // reply below comes from a second user, 0118.
        comment(author, talkId, "first!");
        TalkDetailActivity detail = openDetail("reply to me 1", R.id.comment_layout);
        Screens.until(() -> text(detail, 1, R.id.aTalk_item_content).equals("first!"));
        Screens.click(detail.findViewById(R.id.ll_add_comment));
        // Logging in through the add-comment button also starts the plain comment screen. That
        // intent is taken off the queue next, so the following getNextStartedActivity sees only
        // the reply's intent.
        Screens.login(detail, "13900000118");
        shadowOf(detail).getNextStartedActivity(); // the plain comment screen the login opened

        RecyclerView list = (RecyclerView) detail.findViewById(R.id.recycle_view);
        // Tapping a comment row, rather than the add-comment button, opens the comment screen as a
        // reply to that comment's author.
        Screens.click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddCommentActivity.class.getName(), next.getComponent().getClassName());
        AddCommentActivity add = Robolectric.buildActivity(AddCommentActivity.class, next).setup().get();
        // The hint names the reply target by nickname: 回复, then 用户0117, then a colon.
        assertEquals("回复 用户0117 :", ((TextView) add.findViewById(R.id.txt_add_comment)).getHint().toString());
        assertEquals("回复", ((TextView) add.findViewById(R.id.title_txt)).getText().toString());
        Screens.type(add, R.id.txt_add_comment, "谢谢");
        Screens.click(add.findViewById(R.id.btn_submit));
        Screens.until(add::isFinishing);
        assertEquals("谢谢", text(detail, 1, R.id.aTalk_item_content));

        JsonObject reply = newestComment(talkId);
        assertEquals("谢谢", reply.get("content").getAsString());
        // talkUid on the stored comment is the uid of the user replied to, here the moment's
        // author, not the second user who wrote the reply.
        assertEquals(author.get("uid").getAsString(), reply.get("talkUid").getAsString());
    }

    @Test
    public void detailRowReboundToAMomentWithoutPicturesShowsNone() {
        // The row is inflated without a parent, so no list or adapter is involved; the holder is
        // bound by hand.
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_talk_detail, null);
        TalkDetailHolder holder = new TalkDetailHolder(view);
        TalkDetailObject pictured = new TalkDetailObject();
        ImageItemObject img = new ImageItemObject();
        img.setImg("/img/pic.png");
        // Collections.singletonList is immutable, so it is wrapped in an ArrayList and the entity
        // gets a list it may change.
        pictured.setContentImgs(new ArrayList<>(Collections.singletonList(img)));
        // The first bind fills the picture views. The second bind, with an entity that has no
        // pictures, must clear them instead of leaving the first moment's count and image behind.
        holder.bind(pictured, null);
        holder.bind(new TalkDetailObject(), null);
        assertEquals("", ((TextView) view.findViewById(R.id.image_count_text)).getText().toString());
        assertNull(((ImageView) view.findViewById(R.id.content_img)).getDrawable());
    }

    @Test
    public void emptyOrTooLongCommentIsRefused() throws Exception {
        // Empty cid and cname give a plain comment with no reply target, on the moment with talkId
        // "1".
        Intent intent = new Intent().putExtra("talkId", "1").putExtra("cid", "").putExtra("cname", "");
        AddCommentActivity add = Robolectric.buildActivity(AddCommentActivity.class, intent).setup().get();
        // Submitting with nothing typed is refused with a toast.
        Screens.click(add.findViewById(R.id.btn_submit));
        assertEquals("评论内容不能为空!", ShadowToast.getTextOfLatestToast());
        // new char[141] is all '\0', and the replace turns it into 141 copies of 字. That is one
        // over the limit of 140, hence 已经超出1个字.
        Screens.type(add, R.id.txt_add_comment, new String(new char[141]).replace('\0', '字'));
        assertEquals("已经超出1个字", ((TextView) add.findViewById(R.id.txt_info)).getText().toString());
        // While the text is over the limit, the submit button stays disabled rather than only
        // warning.
        assertFalse(add.findViewById(R.id.btn_submit).isEnabled());
    }
}
