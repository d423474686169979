/*
 * Shows the user's contacts as selectable rows and returns the checked ones to the caller. The
 * list is requested from BookRequest when the screen is built. Contacts added elsewhere arrive as
 * event-bus events with code 30, which this activity receives because isBindEventBusHere returns
 * true. Save puts the adapter's checked contacts into the result intent and closes the screen.
 */
package com.caldedex.dingba.ui.activity.book;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.ContactsObject;
import com.caldedex.dingba.service.BookRequest;
import com.caldedex.dingba.ui.adapter.ContactsAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingbalib.eventbus.EventCenter;
import com.caldedex.dingbalib.eventbus.IEventReceiverListenter;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.widgets.recyclerviewdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class ContactListActivity extends BaseActivity implements IEventReceiverListenter {
    @Bind(R.id.recycle_contacts)
    protected RecyclerView mRecyclerView;
    @Bind(R.id.title_txt)
    protected TextView mTitleTxt;
    @Bind(R.id.txt_add_contacts)
    protected TextView mAddTxt;
    @Bind(R.id.btn_save)
    protected Button mSaveBtn;
    ArrayList<ContactsObject> contacts;

    ContactsAdapter contactAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contact_list;
    }

    @Override
    protected void initViewsAndEvents() {
        mTitleTxt.setText("联系人列表");
        contactAdapter=new ContactsAdapter();
        mRecyclerView.setAdapter(contactAdapter);
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(this).size(getResources().getDimensionPixelSize(R.dimen.line_height)).build();
        mRecyclerView.addItemDecoration(decoration);
        BookRequest.getInstance().getContactsList(new ContactsLoadCallbackImpl(this));
        contactAdapter.setOnSelectChange(new ContactsChangeListener(this));
    }

    @Override
    public void onEventMainThread(EventCenter eventCenter) {
        if (eventCenter.getEventCode() == 30) {//新加联系人
            ContactsObject obj = (ContactsObject) eventCenter.getData();
            if (CommonUtils.isEmpty(obj.getCid())){//没有cid则忽略
                return;

            }
            // contacts may still be null if no list has been stored yet, so it is created here,
            // and the whole list is then handed back to the adapter.
            if (contacts == null) {
                contacts = new ArrayList<>();
            }
            contacts.add(obj);
            contactAdapter.setArrayList(contacts);
            contactAdapter.notifyDataSetChanged();

        }

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @OnClick(R.id.txt_add_contacts)
    protected void onAddContacts() {
        if(!CommonUtils.isFastDoubleClick()){
            // Request code 126 opens the contact editor. This class defines no onActivityResult,
            // so the result of that request is not read here.
            readyGoForResult(EditUserActivity.class, 126);
        }
    }

    @OnClick(R.id.back_imgbtn)
    protected void onBackImgClick() {
        this.finish();
    }



    @OnClick(R.id.btn_save)
    protected void onSaveClick() {
        Intent intent=new Intent();
        intent.putParcelableArrayListExtra("contactIds",contactAdapter.getCheckedContacts());
        // Result code 127 and the key "contactIds" carry the checked contacts, which come from the
        // adapter rather than from the contacts field.
        setResult(127,intent);
        this.finish();
    }
}
