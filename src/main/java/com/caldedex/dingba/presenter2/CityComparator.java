/*
 * Orders city items by their sort letter for the station list, with "@" entries ahead of all
 * others and "#" entries after all others. StationSelectPresenter sorts its cities with it once
 * each city has a letter.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.entity.CityItemObject;

import java.util.Comparator;

class CityComparator implements Comparator{
    final StationSelectPresenter presenter;
    CityComparator(StationSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByLetter((CityItemObject) lhs, (CityItemObject) rhs);
    }

    /**
     * "@"排最前面，"#"排最后面，其他按字母排
     */
    public int compareByLetter(CityItemObject lhs, CityItemObject rhs) {
        if (lhs.getSortLetters().equals(rhs.getSortLetters())) {
            return 0;
        } else if (lhs.getSortLetters().equals("@") || rhs.getSortLetters().equals("#")) {
            return -1;
        } else if (lhs.getSortLetters().equals("#") || rhs.getSortLetters().equals("@")) {
            return 1;
        } else {
            return lhs.getSortLetters().compareTo(rhs.getSortLetters());
        }
    }
}
