/*
 * Builds fixed lists of choice entries, each a model holding an id string and a display name, one
 * list per method. Every call creates new model objects in a new ArrayList, so a caller can sort
 * or edit its list without touching another caller's. Entries keep the order in which they are
 * added. Ids are unique only within one list: "1" appears in the district, marital status, blood
 * group, 10th and board lists, so a chosen id has to be read together with the list it came from.
 */
package com.app.uitilites;

import com.app.model.CustomModel;
import com.app.model.DistrictModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static methods and holds no state, so the methods can be called in any order.
 */
public class ListUtils {

    /**
     * The ids here are "16", "17", "18" and "51", which is not a run, so list position and id
     * differ. For example, index 3 holds "Dr." with id "51", so a selection must be mapped back
     * through getId, not through its index.
     */
    public static List<CustomModel> getTitleList() {
        List<CustomModel> list = new ArrayList<>();
        CustomModel model;
        model = new CustomModel();
        model.setId("16");
        model.setName("Mr.");
        list.add(model);

        model = new CustomModel();
        model.setId("17");
        model.setName("Mrs.");
        list.add(model);

        model = new CustomModel();
        model.setId("18");
        model.setName("Miss");
        list.add(model);

        model = new CustomModel();
        model.setId("51");
        model.setName("Dr.");
        list.add(model);
        return list;
    }

    /**
     * The entry with id "0" comes before six named entries with ids "1" to "6". Each position
     * therefore equals its id, so index 3 holds id "3".
     */
    public static List<DistrictModel> getDistrictList() {
        List<DistrictModel> list = new ArrayList<>();
        DistrictModel model;
        model = new DistrictModel();
        model.setId("0");
        model.setName("All");
        list.add(model);

        model = new DistrictModel();
        model.setId("1");
        model.setName("Muzaffarpur");
        list.add(model);

        model = new DistrictModel();
        model.setId("2");
        model.setName("West Champaran");
        list.add(model);

        model = new DistrictModel();
        model.setId("3");
        model.setName("Vaishali");
        list.add(model);

        model = new DistrictModel();
        model.setId("4");
        model.setName("Sitamarhi");
        list.add(model);

        model = new DistrictModel();
        model.setId("5");
        model.setName("East Champaran");
        list.add(model);

        model = new DistrictModel();
        model.setId("6");
        model.setName("Sheohar");
        list.add(model);
        return list;
    }

    /**
     * Three entries with ids "8" to "10" in list order, so index 0 maps to id "8".
     */
    public static List<CustomModel> getGenderList() {
        List<CustomModel> list = new ArrayList<>();
        CustomModel model;
        model = new CustomModel ();
        model.setId("8");
        model.setName("Male");
        list.add(model);

        model = new CustomModel ();
        model.setId("9");
        model.setName("Female");
        list.add(model);

        model = new CustomModel ();
        model.setId("10");
        model.setName("Other");
        list.add(model);

        return list;
    }

    /**
     * Ids "26" to "28" in list order.
     */
    public static List<CustomModel> getReligionList() {
        List<CustomModel> list = new ArrayList<>();
        CustomModel model;
        model = new CustomModel ();
        model.setId("26");
        model.setName("Hindu");
        list.add(model);

        model = new CustomModel ();
        model.setId("27");
        model.setName("Muslims");
        list.add(model);

        model = new CustomModel ();
        model.setId("28");
        model.setName("Others");
        list.add(model);

        return list;
    }

    /**
     * Ids "19" to "21" in list order, one per prefix.
     */
    public static List<CustomModel> getFatherTitleList() {
        List<CustomModel> list = new ArrayList<>();
        CustomModel model;
        model = new CustomModel ();
        model.setId("19");
        model.setName("S/O");
        list.add(model);

        model = new CustomModel ();
        model.setId("20");
        model.setName("D/O");
        list.add(model);

        model = new CustomModel ();
        model.setId("21");
        model.setName("H/O");
        list.add(model);

        return list;
    }

    /**
     * Two entries, ids "24" and "25".
     */
    public static List<CustomModel> getNationalityList() {
        List<CustomModel> list = new ArrayList<>();
        CustomModel model;
        model = new CustomModel ();
        model.setId("24");
        model.setName("Indian");
        list.add(model);

        model = new CustomModel ();
        model.setId("25");
        model.setName("Non-Indian");
        list.add(model);

        return list;
    }

    /**
     * Ids "1" and "2", so index plus one gives the id.
     */
    public static List<CustomModel> getMartialStatusList() {
        List<CustomModel> list = new ArrayList<>();
        CustomModel model;
        model = new CustomModel ();
        model.setId("1");
        model.setName("Married");
        list.add(model);

        model = new CustomModel ();
        model.setId("2");
        model.setName("Unmarried");
        list.add(model);

        return list;
    }

    /**
     * Eight entries with ids "1" to "8". The order is not grouped by sign: positive groups fill
     * indexes 0 to 3 and negative ones fill 4 to 7, with "O-" placed before "B-". Index plus one
     * gives the id, so index 6 holds "B-" with id "7".
     */
    public static List<CustomModel> getBloodGroupList() {
        List<CustomModel> list = new ArrayList<>();
        CustomModel model;
        model = new CustomModel ();
        model.setId("1");
        model.setName("A+");
        list.add(model);

        model = new CustomModel ();
        model.setId("2");
        model.setName("B+");
        list.add(model);

        model = new CustomModel ();
        model.setId("3");
        model.setName("O+");
        list.add(model);

        model = new CustomModel ();
        model.setId("4");
        model.setName("AB+");
        list.add(model);

        model = new CustomModel ();
        model.setId("5");
        model.setName("A-");
        list.add(model);

        model = new CustomModel ();
        model.setId("6");
        model.setName("O-");
        list.add(model);

        model = new CustomModel ();
        model.setId("7");
        model.setName("B-");
        list.add(model);

        model = new CustomModel ();
        model.setId("8");
        model.setName("AB-");
        list.add(model);

        return list;
    }

    /**
     * A one-entry list with id "1", so any selection from it is that single entry.
     */
    public static List<CustomModel> get10thList() {
        List<CustomModel> list = new ArrayList<>();
        CustomModel model;
        model = new CustomModel ();
        model.setId("1");
        model.setName("10th");
        list.add(model);

        return list;
    }

    /**
     * Ids "2" to "4" carry on from the lone id "1" in get10thList, so these two lists together
     * hold ids "1" to "4" with no overlap.
     */
    public static List<CustomModel> get12thList() {
        List<CustomModel> list = new ArrayList<>();
        CustomModel model;
        model = new CustomModel ();
        model.setId("2");
        model.setName("12th Intermediate of Arts(I. A)");
        list.add(model);

        model = new CustomModel ();
        model.setId("3");
        model.setName("12th Intermediate of Science(I. A)");
        list.add(model);

        model = new CustomModel ();
        model.setId("4");
        model.setName("12th Intermediate of Commerce(I. A)");
        list.add(model);

        return list;
    }

    /**
     * Two entries with ids "1" and "2". The "1" here matches get10thList's only id, so the two
     * lists can't share one id lookup.
     */
    public static List<CustomModel> getBoardList() {
        List<CustomModel> list = new ArrayList<>();
        CustomModel model;
        model = new CustomModel ();
        model.setId("1");
        model.setName("Bihar Board (BSEB  Board)");
        list.add(model);

        model = new CustomModel ();
        model.setId("2");
        model.setName("Other Board(Like CBSE,ICSE,other State board or etc)");
        list.add(model);

        return list;
    }

}
