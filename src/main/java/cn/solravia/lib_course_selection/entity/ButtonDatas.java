/*
 * Groups three Button lists, a ShoppingList.Activity and a shopping cart count into one
 * serializable payload.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ButtonDatas implements Serializable {
    public ShoppingList.Activity activity;
    public ArrayList<Button> buttonList;
    public ArrayList<Button> carouselList;
    public ArrayList<Button> gradeButton;
    public int shoppingCartNum;
}
