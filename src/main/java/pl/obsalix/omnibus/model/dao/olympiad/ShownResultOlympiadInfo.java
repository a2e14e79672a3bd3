package pl.obsalix.omnibus.model.dao.olympiad;

import wc.f;

public final class ShownResultOlympiadInfo implements wc.c_2<ShownResultOlympiad> {

  public static final ShownResultOlympiadCursor.Factory cursorFactory = new ShownResultOlympiadCursor.Factory();

  public static final ShownResultOlympiadIdGetter idGetter = new ShownResultOlympiadIdGetter();

  /**
   * INSTANCE must stay above id and the static block. Static fields initialize in text order, and
   * both pass it to their properties.
   */
  public static final ShownResultOlympiadInfo INSTANCE = new ShownResultOlympiadInfo();

  public static final f<ShownResultOlympiad> id = new f<>(INSTANCE, 0, 1);

  public static final f<ShownResultOlympiad> userId;

  public static final f<ShownResultOlympiad>[] properties;

  static {
    f<ShownResultOlympiad> isResultsAlreadyShown = new f<>(INSTANCE, 1, 2, "isResultsAlreadyShown");
    userId = new f<>(INSTANCE, 2, 3, "userId");
    // Order follows the second arguments 0 to 2. The third arguments 2 and 3 match the ids in
    // ShownResultOlympiadCursor.
    properties = new f[]{id, isResultsAlreadyShown, userId};
  }

  // id getter
  @Override
  public yc.b_2<ShownResultOlympiad> h() {
    return idGetter;
  }

  // all properties
  @Override
  public f<ShownResultOlympiad>[] i() {
    return properties;
  }

  // entity class
  @Override
  public Class<ShownResultOlympiad> j() {
    return ShownResultOlympiad.class;
  }

  // entity name
  @Override
  public String l() {
    return "ShownResultOlympiad";
  }

  // cursor factory
  @Override
  public yc.a_2<ShownResultOlympiad> n() {
    return cursorFactory;
  }

  // entity id
  @Override
  public int o() {
    return 28;
  }

  public static final class ShownResultOlympiadIdGetter implements yc.b_2<ShownResultOlympiad> {
    @Override
    public long a(ShownResultOlympiad object) {
      return object.getId();
    }
  }
}
