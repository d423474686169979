package com.caldedex.dingbalib.base;

/**
 * Base of ui/base/BaseFragmentActivity. BaseAppCompatActivity already is a FragmentActivity with the
 * loading/error views and the bar tint that it uses.
 */
public abstract class BaseAppFragmentActivity extends BaseAppCompatActivity {
}
