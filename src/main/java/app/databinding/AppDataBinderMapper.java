/*
 * Maps layout resource ids and layout tag strings to the generated ViewDataBinding classes for
 * this module's screens and list rows. A layout id is first turned into a small internal index (1
 * to 139) through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits that index into groups of
 * 50, resolves the first two groups in nested switches and hands the third to
 * createBindingFromTag. In every branch the root view's tag must equal one exact expected string,
 * or an IllegalArgumentException is thrown. LayoutTagMap answers the reverse question, tag to
 * layout id, and getDataBinderMappers lists three other mappers that are consulted alongside this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.ui.data.binding.CommonDataBinderMapper;
import app.util.common.helper.CacheKeys;
import app.ui.binding.ActAppLanguageBinding;
import app.ui.binding.ActCertificationBinding;
import app.ui.binding.ActivitySettingsBinding;
import app.ui.binding.AdjustGoodsItemBinding;
import app.ui.binding.AvatarCardBinding;
import app.ui.binding.AvatarItemViewBinding;
import app.ui.binding.BankAccountBinding;
import app.ui.binding.BankItemBinding;
import app.ui.binding.BannerBinding;
import app.ui.binding.BeanItemBinding;
import app.ui.binding.BoxSizeEditBinding;
import app.ui.binding.CashAccountCardBinding;
import app.ui.binding.CashAccountDetailBinding;
import app.ui.binding.CashAccountItemBinding;
import app.ui.binding.CashFlowBinding;
import app.ui.binding.CashFlowBinding2;
import app.ui.binding.CashFlowBindingImpl;
import app.ui.binding.CashFlowItemBinding;
import app.ui.binding.CityItemBinding;
import app.ui.binding.ClickableLayoutBindingImpl;
import app.ui.binding.CodeEditLayoutBinding;
import app.ui.binding.CodeEntryBindingImpl;
import app.ui.binding.CodeInputBindingImpl;
import app.ui.binding.ContainerItemBinding;
import app.ui.binding.ContainerSpecsBinding;
import app.ui.binding.CountryBinding;
import app.ui.binding.CountryPickerBinding;
import app.ui.binding.CreateFormBinding;
import app.ui.binding.CurrencyRateBindingImpl;
import app.ui.binding.DetailTextBinding;
import app.ui.binding.EditFormBinding;
import app.ui.binding.EditFormBinding2;
import app.ui.binding.EditFormBindingImpl;
import app.ui.binding.EditImageListBinding;
import app.ui.binding.EditorLayoutBinding;
import app.ui.binding.EmojiFormBindingImpl;
import app.ui.binding.EmojiInputFormBinding;
import app.ui.binding.ForbidEmojiEditBinding;
import app.ui.binding.ForbidEmojiFormBinding;
import app.ui.binding.FreightInfoBinding;
import app.ui.binding.FreightInfoBindingImpl;
import app.ui.binding.FreightItemBinding;
import app.ui.binding.FreightTicketGoodsBinding;
import app.ui.binding.GoodsAttrBindingImpl;
import app.ui.binding.GoodsBoxItemBinding;
import app.ui.binding.GoodsDetailBinding;
import app.ui.binding.GoodsDetailBinding3;
import app.ui.binding.GoodsDetailBinding4;
import app.ui.binding.GoodsItemBinding;
import app.ui.binding.GoodsItemBinding2;
import app.ui.binding.GoodsItemBinding3;
import app.ui.binding.GoodsListBinding;
import app.ui.binding.HsCodeItemBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.ImageTextAltItemBinding;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.ImageTextItemBinding3;
import app.ui.binding.InBoxGoodsItemBinding;
import app.ui.binding.IndicatorPagerBinding;
import app.ui.binding.InHouseOrderDetailBinding;
import app.ui.binding.InputFormBinding;
import app.ui.binding.InStoreBoxBinding;
import app.ui.binding.InStoreBoxItemBindingImpl;
import app.ui.binding.InStoreDetailBinding;
import app.ui.binding.InStoreInfoBindingImpl;
import app.ui.binding.InStoreQrCodeBinding;
import app.ui.binding.InStoreQrCodeBinding2;
import app.ui.binding.InstoreOrderBoxDetailBinding;
import app.ui.binding.ItemBoxBinding;
import app.ui.binding.ItemInfoBindingImpl;
import app.ui.binding.KycBankFormBinding;
import app.ui.binding.KycFormBinding2;
import app.ui.binding.KycOptionBinding;
import app.ui.binding.KycPersonalFormBinding;
import app.ui.binding.ListPageBinding;
import app.ui.binding.MessageItemBindingImpl;
import app.ui.binding.NoteItemBinding;
import app.ui.binding.OrderCardBinding;
import app.ui.binding.OrderCreateBinding2;
import app.ui.binding.OrderDetailBinding2;
import app.ui.binding.OrderFormBinding;
import app.ui.binding.OrderStatusBinding;
import app.ui.binding.OrderStatusBinding2;
import app.ui.binding.PayMoneyDetailBinding;
import app.ui.binding.PersonalKycBinding;
import app.ui.binding.PortCountryItemBinding;
import app.ui.binding.ProfileFormBindingImpl;
import app.ui.binding.ProfileHeaderBinding;
import app.ui.binding.RadioSelectBinding;
import app.ui.binding.ReceiveCashBinding;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.RefreshListBinding4;
import app.ui.binding.RefreshListCountBinding;
import app.ui.binding.RefreshToolbarListBinding;
import app.ui.binding.RelativeFilterPanelBinding;
import app.ui.binding.RootLayoutBinding;
import app.ui.binding.RvIvGoodsTicketEditBinding;
import app.ui.binding.RvItemAccountHeaderBinding;
import app.ui.binding.RvItemBoxBinding;
import app.ui.binding.RvItemKycHeaderBinding;
import app.ui.binding.SearchEntityBinding;
import app.ui.binding.SearchEntityItemBinding;
import app.ui.binding.SearchListBinding2;
import app.ui.binding.SearchWarehouseItemBinding;
import app.ui.binding.SelectableItemBindingImpl;
import app.ui.binding.ShopEditBinding;
import app.ui.binding.ShopOrgKycBinding;
import app.ui.binding.ShopOrgKycBinding2;
import app.ui.binding.ShopOrgKycBinding3;
import app.ui.binding.ShopOrgKycBindingImpl;
import app.ui.binding.SingleTextBindingImpl;
import app.ui.binding.SpecItemBinding;
import app.ui.binding.StatusBinding;
import app.ui.binding.StatusItemBinding;
import app.ui.binding.StoreQrCodeBindingImpl;
import app.ui.binding.SysMsgItemBinding;
import app.ui.binding.TabBarBinding;
import app.ui.binding.TabPagerBinding;
import app.ui.binding.TextInputFormBinding;
import app.ui.binding.TicketDownloadBinding;
import app.ui.binding.TicketLabelBinding;
import app.ui.binding.TitleSubtitleBinding;
import app.ui.binding.TitleSubtitleBinding2;
import app.ui.binding.ToggleEnabledBinding;
import app.ui.binding.ToolbarRelativeBinding;
import app.ui.binding.ToolbarScrollBinding;
import app.ui.binding.TradeDetailBinding;
import app.ui.binding.UserInfoBinding;
import app.ui.binding.UserInfoBinding4;
import app.ui.binding.UserInfoEditBinding;
import app.ui.binding.UserInfoListBinding;
import app.ui.binding.UserListBinding2;
import app.ui.binding.UserListBinding4;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.UserProfileBinding4;
import app.ui.binding.UserRefreshBinding;
import app.ui.binding.VerifyCodeBinding;
import app.ui.binding.WarehouseBindingImpl;
import app.ui.binding.WithdrawCashBinding;
import app.module.base.data.binding.ModuleBinderMapper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.binding.adapters.common.AdaptersBinderMapper;

/**
 * Each layout known here appears in four places that must agree: an internal-index constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry keyed by its R.layout id, a LayoutTagMap entry keyed by its tag
 * string, and a switch case that checks that same tag and constructs the binding. If one of the
 * four is added or removed without the others, inflating that layout gives either a null result or
 * a thrown IllegalArgumentException. All state is static and filled once in static initializers,
 * and instances carry no fields of their own.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Internal indices start at 1, not 0, because SparseIntArray.get returns 0 for a key that was
   * never put; getDataBinder treats index 0 as a layout this mapper does not own. The values run
   * without gaps from 0x0001 to 0x008b (139). Their order decides which dispatch group a layout
   * lands in.
   */
  private static final int LAYOUT_ACCHATLIST = 0x0001;
  private static final int LAYOUT_ACCONCERNLIST = 0x0002;
  private static final int LAYOUT_ACINSTORELIST = 0x0003;
  private static final int LAYOUT_ACTACCOUNTINFO = 0x0004;
  private static final int LAYOUT_ACTACCOUNTSECURITY = 0x0005;
  private static final int LAYOUT_ACTACCOUNTVERCODEGET = 0x0006;
  private static final int LAYOUT_ACTADDMYGOOD = 0x0007;
  private static final int LAYOUT_ACTAPPABOUT = 0x0008;
  private static final int LAYOUT_ACTAPPLANGUAGE = 0x0009;
  private static final int LAYOUT_ACTBALANCEINFO = 0x000a;
  private static final int LAYOUT_ACTBOXLISTINWAREHOUSE = 0x000b;
  private static final int LAYOUT_ACTBOXSIZE = 0x000c;
  private static final int LAYOUT_ACTCASHRECEIVE = 0x000d;
  /**
   * The layout name itself ends in _0, so its tag string carries a doubled suffix:
   * act_certification_0 is matched as "layout/act_certification_0_0".
   */
  private static final int LAYOUT_ACTCERTIFICATION0 = 0x000e;
  private static final int LAYOUT_ACTCERTIFICATIONSTATUSCHECK = 0x000f;
  private static final int LAYOUT_ACTCHECKSECURITYQUE = 0x0010;
  private static final int LAYOUT_ACTCLOSEORDERREASON = 0x0011;
  private static final int LAYOUT_ACTCONTACTUS = 0x0012;
  private static final int LAYOUT_ACTCREATEFREIGHTSTEP1 = 0x0013;
  private static final int LAYOUT_ACTCREATEFREIGHTSTEP2 = 0x0014;
  private static final int LAYOUT_ACTCREATEFREIGHTSTEP3 = 0x0015;
  private static final int LAYOUT_ACTCREATEGOOD = 0x0016;
  private static final int LAYOUT_ACTCREATEGOODSTEP2 = 0x0017;
  private static final int LAYOUT_ACTCREATEORDERSTEP1 = 0x0018;
  private static final int LAYOUT_ACTCREATEORDERSTEP2 = 0x0019;
  private static final int LAYOUT_ACTCURRENCYEXCHANGE = 0x001a;
  private static final int LAYOUT_ACTENTRYAPPLICATION = 0x001b;
  private static final int LAYOUT_ACTEXPORTERQUALIFICATION = 0x001c;
  private static final int LAYOUT_ACTFREIGHTBILLINFO = 0x001d;
  private static final int LAYOUT_ACTFREIGHTTICKETEDITOR = 0x001e;
  private static final int LAYOUT_ACTFREIGHTTICKETINFO = 0x001f;
  private static final int LAYOUT_ACTGLOBEBUYERAUTH = 0x0020;
  private static final int LAYOUT_ACTGLOBEBUYERAUTHSTEP1 = 0x0021;
  private static final int LAYOUT_ACTGLOBEBUYERAUTHSTEP2 = 0x0022;
  private static final int LAYOUT_ACTGOODSDETAIL = 0x0023;
  private static final int LAYOUT_ACTHSCODEPICKER = 0x0024;
  private static final int LAYOUT_ACTICBCACCOUNT = 0x0025;
  private static final int LAYOUT_ACTINSTOREQRCODE = 0x0026;
  private static final int LAYOUT_ACTINFOVERCODECHANGE = 0x0027;
  private static final int LAYOUT_ACTLEGALPERSONCERTIFICATION1 = 0x0028;
  private static final int LAYOUT_ACTLEGALPERSONCERTIFICATION2 = 0x0029;
  private static final int LAYOUT_ACTLOGIN = 0x002a;
  private static final int LAYOUT_ACTLOGINPSWCHANGE = 0x002b;
  private static final int LAYOUT_ACTLOGINPSWCHECK = 0x002c;
  private static final int LAYOUT_ACTMYGOODS = 0x002d;
  private static final int LAYOUT_ACTONBOARDING = 0x002e;
  private static final int LAYOUT_ACTORDERDETAIL = 0x002f;
  private static final int LAYOUT_ACTORDERLIST = 0x0030;
  private static final int LAYOUT_ACTORDERPAY = 0x0031;
  /**
   * Value 0x0032 is 50, the highest index that (index - 1) / 50 puts in group 0: (50 - 1) / 50 =
   * 0. Its case is the last one in the first inner switch of getDataBinder.
   */
  private static final int LAYOUT_ACTORDERRATECHANGE = 0x0032;
  /**
   * Value 0x0033 is 51, the first index of group 1: (51 - 1) / 50 = 1. Inserting a new constant
   * before this one would shift every later value by one, so the boundary cases would have to move
   * between the inner switches.
   */
  private static final int LAYOUT_ACTORDERWAREHOUSECHANGE = 0x0033;
  private static final int LAYOUT_ACTOTHERQUALIFICATIONS = 0x0034;
  private static final int LAYOUT_ACTPAYPSWCHECK = 0x0035;
  private static final int LAYOUT_ACTPSWCHANGE = 0x0036;
  private static final int LAYOUT_ACTPSWFORGET = 0x0037;
  private static final int LAYOUT_ACTPSWSET = 0x0038;
  private static final int LAYOUT_ACTREGISTER = 0x0039;
  private static final int LAYOUT_ACTSETPASSWORD = 0x003a;
  private static final int LAYOUT_ACTSETSECURITYQUE = 0x003b;
  private static final int LAYOUT_ACTSETTINGS = 0x003c;
  private static final int LAYOUT_ACTSHOPCERTIFICATION1 = 0x003d;
  private static final int LAYOUT_ACTSHOPCERTIFICATION2 = 0x003e;
  private static final int LAYOUT_ACTSHOPCERTIFICATION3 = 0x003f;
  private static final int LAYOUT_ACTSIGNUP = 0x0040;
  private static final int LAYOUT_ACTSIGNUPVERCODE = 0x0041;
  private static final int LAYOUT_ACTSPLASH = 0x0042;
  private static final int LAYOUT_ACTTESTAPP = 0x0043;
  private static final int LAYOUT_ACTTRANSPORTDRIVER = 0x0044;
  private static final int LAYOUT_ACTUSERINFO = 0x0045;
  private static final int LAYOUT_ACTUSERLOGIN = 0x0046;
  private static final int LAYOUT_ACTUSERINFOSET = 0x0047;
  private static final int LAYOUT_ACTWAREHOUSELIST = 0x0048;
  private static final int LAYOUT_ACTWITHDRAW = 0x0049;
  private static final int LAYOUT_FRGGOODSINBOXLIST = 0x004a;
  private static final int LAYOUT_FRGGOODSLISTOFBOX = 0x004b;
  private static final int LAYOUT_FRGHOME = 0x004c;
  private static final int LAYOUT_FRGMYGOODSLIST = 0x004d;
  private static final int LAYOUT_FRGORDERGOODSLIST = 0x004e;
  private static final int LAYOUT_FRGORDERLIST = 0x004f;
  private static final int LAYOUT_FRGSEARCHENTITY = 0x0050;
  private static final int LAYOUT_FRGSEARCHENTITYPORT = 0x0051;
  private static final int LAYOUT_FRGSHOPGOODSLIST = 0x0052;
  private static final int LAYOUT_ITEMMSGFROMFRIEND = 0x0053;
  private static final int LAYOUT_ITEMMSGFROMMYSELF = 0x0054;
  private static final int LAYOUT_RVHEADWAREHOUSEREQUEST = 0x0055;
  private static final int LAYOUT_RVITEMACCOUNTHEADER = 0x0056;
  private static final int LAYOUT_RVITEMADDCOMMODITY = 0x0057;
  private static final int LAYOUT_RVITEMADDCONTAINER = 0x0058;
  private static final int LAYOUT_RVITEMBIZMSG = 0x0059;
  private static final int LAYOUT_RVITEMBOX = 0x005a;
  private static final int LAYOUT_RVITEMBOXEDIT = 0x005b;
  private static final int LAYOUT_RVITEMBOXSELECT = 0x005c;
  private static final int LAYOUT_RVITEMCONTAINERSPEC = 0x005d;
  private static final int LAYOUT_RVITEMCURRENCY = 0x005e;
  private static final int LAYOUT_RVITEMEMPTY = 0x005f;
  private static final int LAYOUT_RVITEMFREIGHTHEADER = 0x0060;
  private static final int LAYOUT_RVITEMGETCOMMODITY = 0x0061;
  private static final int LAYOUT_RVITEMGOODSEDIT = 0x0062;
  private static final int LAYOUT_RVITEMINSTOREHEADER = 0x0063;
  /**
   * Value 0x0064 is 100, the last index of group 1: (100 - 1) / 50 = 1, so its case sits at the
   * end of the second inner switch.
   */
  private static final int LAYOUT_RVITEMKYCHEADER = 0x0064;
  /**
   * Value 0x0065 is 101, the first index of group 2: (101 - 1) / 50 = 2. This layout and every
   * later one is therefore resolved by createBindingFromTag rather than inside getDataBinder.
   */
  private static final int LAYOUT_RVITEMORDERHEADER = 0x0065;
  private static final int LAYOUT_RVITEMPORTCITY = 0x0066;
  private static final int LAYOUT_RVITEMPORTCOUNTRY = 0x0067;
  private static final int LAYOUT_RVITEMTARGETCURRENCY = 0x0068;
  private static final int LAYOUT_RVITEMWAREHOUSE = 0x0069;
  private static final int LAYOUT_RVIVADDPLATENUMBER = 0x006a;
  private static final int LAYOUT_RVIVADJUSTGOODS = 0x006b;
  private static final int LAYOUT_RVIVCARDINFO = 0x006c;
  private static final int LAYOUT_RVIVCARDINFOSINGLE = 0x006d;
  private static final int LAYOUT_RVIVCASHFLOW = 0x006e;
  private static final int LAYOUT_RVIVFEEDIMAGEV2 = 0x006f;
  private static final int LAYOUT_RVIVFREIGHTBILL = 0x0070;
  private static final int LAYOUT_RVIVGOODSATTR = 0x0071;
  private static final int LAYOUT_RVIVGOODSGROUPEDIT = 0x0072;
  private static final int LAYOUT_RVIVGOODSINFO = 0x0073;
  private static final int LAYOUT_RVIVGOODSOFBOXINFO = 0x0074;
  private static final int LAYOUT_RVIVGOODSTICKETEDIT = 0x0075;
  private static final int LAYOUT_RVIVHOMEACCOUNTINFO = 0x0076;
  private static final int LAYOUT_RVIVHOMEBOTTOMEXPAND = 0x0077;
  private static final int LAYOUT_RVIVHOMEFREIGHTINFO = 0x0078;
  private static final int LAYOUT_RVIVHOMEINSTOREINFO = 0x0079;
  private static final int LAYOUT_RVIVHOMEORDERINFO = 0x007a;
  private static final int LAYOUT_RVIVHSCODE = 0x007b;
  private static final int LAYOUT_RVIVHSCODECHILD = 0x007c;
  private static final int LAYOUT_RVIVHSCODEGROUP = 0x007d;
  private static final int LAYOUT_RVIVINSTOREBOXINFO = 0x007e;
  private static final int LAYOUT_RVIVINSTOREINFO = 0x007f;
  private static final int LAYOUT_RVIVINPUTPLATENUMBER = 0x0080;
  private static final int LAYOUT_RVIVLANGUAGEINFO = 0x0081;
  private static final int LAYOUT_RVIVMYGOODSINFO = 0x0082;
  private static final int LAYOUT_RVIVNOTEINFO = 0x0083;
  private static final int LAYOUT_RVIVSEARCHENTITY = 0x0084;
  private static final int LAYOUT_RVIVSEARCHWAREHOUSE = 0x0085;
  private static final int LAYOUT_RVIVSYSMSGINFO = 0x0086;
  private static final int LAYOUT_RVIVTAG = 0x0087;
  private static final int LAYOUT_RVIVTICKETDOWNLOAD = 0x0088;
  private static final int LAYOUT_RVIVTRANSPORTCONTAINER = 0x0089;
  private static final int LAYOUT_RVIVUNITENTITY = 0x008a;
  /**
   * Value 0x008b is 139, the highest index: (139 - 1) / 50 = 2. Group 2 can take indices up to
   * 150, since (150 - 1) / 50 = 2 but (151 - 1) / 50 = 3. getDataBinder has no case for group 3,
   * so an index above 150 would make it return null.
   */
  private static final int LAYOUT_RVIVWEORDERINFO = 0x008b;

  /**
   * Maps an R.layout resource id to one of the internal index constants above. It is public,
   * static and mutable, and entries are written only in the static block below. The constructor
   * argument sizes it for the 139 entries put there. A lookup for an id that was never put yields
   * 0, which callers read as not registered.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(139);

  static {
    // Each put pairs a layout resource with its internal index. The key must be the same R.layout
    // value that LayoutTagMap stores for that layout's tag, or getLayoutId and getDataBinder will
    // disagree about which layout a tag means.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a2, LAYOUT_ACCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a3, LAYOUT_ACCONCERNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a4, LAYOUT_ACINSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a5, LAYOUT_ACTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a6, LAYOUT_ACTACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a7, LAYOUT_ACTACCOUNTVERCODEGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a8, LAYOUT_ACTADDMYGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a9, LAYOUT_ACTAPPABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_, LAYOUT_ACTAPPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa, LAYOUT_ACTBALANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ab, LAYOUT_ACTBOXLISTINWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac, LAYOUT_ACTBOXSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad, LAYOUT_ACTCASHRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ae, LAYOUT_ACTCERTIFICATION0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af, LAYOUT_ACTCERTIFICATIONSTATUSCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ag, LAYOUT_ACTCHECKSECURITYQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ah, LAYOUT_ACTCLOSEORDERREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai, LAYOUT_ACTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aj, LAYOUT_ACTCREATEFREIGHTSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ak, LAYOUT_ACTCREATEFREIGHTSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.al, LAYOUT_ACTCREATEFREIGHTSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.am, LAYOUT_ACTCREATEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.an, LAYOUT_ACTCREATEGOODSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ao, LAYOUT_ACTCREATEORDERSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ap, LAYOUT_ACTCREATEORDERSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aq, LAYOUT_ACTCURRENCYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ar, LAYOUT_ACTENTRYAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as, LAYOUT_ACTEXPORTERQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.at, LAYOUT_ACTFREIGHTBILLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.au, LAYOUT_ACTFREIGHTTICKETEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.av, LAYOUT_ACTFREIGHTTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ay, LAYOUT_ACTGLOBEBUYERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.az, LAYOUT_ACTGLOBEBUYERAUTHSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b0, LAYOUT_ACTGLOBEBUYERAUTHSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b1, LAYOUT_ACTGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b2, LAYOUT_ACTHSCODEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b3, LAYOUT_ACTICBCACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b4, LAYOUT_ACTINSTOREQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b5, LAYOUT_ACTINFOVERCODECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b6, LAYOUT_ACTLEGALPERSONCERTIFICATION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b7, LAYOUT_ACTLEGALPERSONCERTIFICATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b8, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b9, LAYOUT_ACTLOGINPSWCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_, LAYOUT_ACTLOGINPSWCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bb, LAYOUT_ACTMYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bc, LAYOUT_ACTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bd, LAYOUT_ACTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.be, LAYOUT_ACTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bf, LAYOUT_ACTORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bg, LAYOUT_ACTORDERRATECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bh, LAYOUT_ACTORDERWAREHOUSECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bi, LAYOUT_ACTOTHERQUALIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bj, LAYOUT_ACTPAYPSWCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk, LAYOUT_ACTPSWCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl, LAYOUT_ACTPSWFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bm, LAYOUT_ACTPSWSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bn, LAYOUT_ACTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bp, LAYOUT_ACTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bq, LAYOUT_ACTSETSECURITYQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.br, LAYOUT_ACTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs, LAYOUT_ACTSHOPCERTIFICATION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bt, LAYOUT_ACTSHOPCERTIFICATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bu, LAYOUT_ACTSHOPCERTIFICATION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bv, LAYOUT_ACTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bw, LAYOUT_ACTSIGNUPVERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.by, LAYOUT_ACTTESTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bz, LAYOUT_ACTTRANSPORTDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c0, LAYOUT_ACTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c1, LAYOUT_ACTUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c2, LAYOUT_ACTUSERINFOSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c3, LAYOUT_ACTWAREHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c5, LAYOUT_ACTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dj, LAYOUT_FRGGOODSINBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dk, LAYOUT_FRGGOODSLISTOFBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl, LAYOUT_FRGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dn, LAYOUT_FRGMYGOODSLIST);
    // This entry is keyed by an integer literal instead of an R.layout field. The identical
    // literal is stored in LayoutTagMap for "layout/frg_order_goods_list_0", and the two must stay
    // equal. A layoutId passed to getDataBinder finds LAYOUT_FRGORDERGOODSLIST only when it equals
    // that literal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558562, LAYOUT_FRGORDERGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dp, LAYOUT_FRGORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dq, LAYOUT_FRGSEARCHENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dr, LAYOUT_FRGSEARCHENTITYPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ds, LAYOUT_FRGSHOPGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e8, LAYOUT_ITEMMSGFROMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e9, LAYOUT_ITEMMSGFROMMYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g3, LAYOUT_RVHEADWAREHOUSEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g4, LAYOUT_RVITEMACCOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g5, LAYOUT_RVITEMADDCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g6, LAYOUT_RVITEMADDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g7, LAYOUT_RVITEMBIZMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g8, LAYOUT_RVITEMBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g9, LAYOUT_RVITEMBOXEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_, LAYOUT_RVITEMBOXSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ga, LAYOUT_RVITEMCONTAINERSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gb, LAYOUT_RVITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc, LAYOUT_RVITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gd, LAYOUT_RVITEMFREIGHTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ge, LAYOUT_RVITEMGETCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gf, LAYOUT_RVITEMGOODSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gg, LAYOUT_RVITEMINSTOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gh, LAYOUT_RVITEMKYCHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gi, LAYOUT_RVITEMORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj, LAYOUT_RVITEMPORTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gk, LAYOUT_RVITEMPORTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gl, LAYOUT_RVITEMTARGETCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gm, LAYOUT_RVITEMWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gn, LAYOUT_RVIVADDPLATENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.go, LAYOUT_RVIVADJUSTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gq, LAYOUT_RVIVCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gr, LAYOUT_RVIVCARDINFOSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gs, LAYOUT_RVIVCASHFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gt, LAYOUT_RVIVFEEDIMAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gv, LAYOUT_RVIVFREIGHTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gw, LAYOUT_RVIVGOODSATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx, LAYOUT_RVIVGOODSGROUPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gy, LAYOUT_RVIVGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gz, LAYOUT_RVIVGOODSOFBOXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h0, LAYOUT_RVIVGOODSTICKETEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h1, LAYOUT_RVIVHOMEACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h2, LAYOUT_RVIVHOMEBOTTOMEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h3, LAYOUT_RVIVHOMEFREIGHTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h4, LAYOUT_RVIVHOMEINSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h5, LAYOUT_RVIVHOMEORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h6, LAYOUT_RVIVHSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h7, LAYOUT_RVIVHSCODECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h8, LAYOUT_RVIVHSCODEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h9, LAYOUT_RVIVINSTOREBOXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_, LAYOUT_RVIVINSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ha, LAYOUT_RVIVINPUTPLATENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hb, LAYOUT_RVIVLANGUAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hc, LAYOUT_RVIVMYGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hd, LAYOUT_RVIVNOTEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hf, LAYOUT_RVIVSEARCHENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hg, LAYOUT_RVIVSEARCHWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh, LAYOUT_RVIVSYSMSGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hi, LAYOUT_RVIVTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hj, LAYOUT_RVIVTICKETDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hk, LAYOUT_RVIVTRANSPORTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hl, LAYOUT_RVIVUNITENTITY);
    // Last of the 139 entries, paired with the highest internal index 0x008b. SparseIntArray keeps
    // its keys sorted, so the order of these puts has no effect on lookups; it only mirrors the
    // constant list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm, LAYOUT_RVIVWEORDERINFO);
  }

  // Handles the third group of layouts (internal ids 101 to 139); other ids give null.
  public final ViewDataBinding createBindingFromTag(final DataBindingComponent component, final View view,
      final int internalId, final Object tag) {
    // internalId is the index already resolved by getDataBinder, not an R.layout id, and when
    // called from there the tag has already been checked for null. Only the constants from
    // LAYOUT_RVITEMORDERHEADER (101) to LAYOUT_RVIVWEORDERINFO (139) have cases. For example,
    // internalId 0x0077 (119) builds a StatusItemBinding when the tag is
    // "layout/rv_iv_home_bottom_expand_0". If a caller passes a null tag directly, every case
    // throws IllegalArgumentException, because String.equals(null) is false.
    switch(internalId) {
      case LAYOUT_RVITEMORDERHEADER: {
        // The check is written as constant.equals(tag). A tag that is not a String, or a String
        // with any other text, therefore fails the comparison instead of raising
        // ClassCastException or NullPointerException.
        if ("layout/rv_item_order_header_0".equals(tag)) {
          return new UserListBinding4(component, view);
        }
        // A known layout with the wrong tag is treated as an error, not a fall-through: the case
        // throws instead of breaking, and the exception propagates out through getDataBinder. The
        // message is built by CacheKeys.concat from the fixed prefix and the received tag object.
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_order_header is invalid. Received: ", tag));
      }
      case LAYOUT_RVITEMPORTCITY: {
        if ("layout/rv_item_port_city_0".equals(tag)) {
          return new CityItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_port_city is invalid. Received: ", tag));
      }
      case LAYOUT_RVITEMPORTCOUNTRY: {
        if ("layout/rv_item_port_country_0".equals(tag)) {
          return new PortCountryItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_port_country is invalid. Received: ", tag));
      }
      // The binding class chosen for a layout need not resemble the layout's name; here
      // rv_item_target_currency yields BankItemBinding. Only this case fixes the pairing, so
      // renaming the class or the layout means editing the case by hand.
      case LAYOUT_RVITEMTARGETCURRENCY: {
        if ("layout/rv_item_target_currency_0".equals(tag)) {
          return new BankItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_target_currency is invalid. Received: ", tag));
      }
      case LAYOUT_RVITEMWAREHOUSE: {
        if ("layout/rv_item_warehouse_0".equals(tag)) {
          return new WarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_warehouse is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVADDPLATENUMBER: {
        if ("layout/rv_iv_add_plate_number_0".equals(tag)) {
          return new ClickableLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_add_plate_number is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVADJUSTGOODS: {
        if ("layout/rv_iv_adjust_goods_0".equals(tag)) {
          return new AdjustGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_adjust_goods is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVCARDINFO: {
        if ("layout/rv_iv_card_info_0".equals(tag)) {
          return new CashAccountCardBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_card_info is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVCARDINFOSINGLE: {
        if ("layout/rv_iv_card_info_single_0".equals(tag)) {
          return new CashAccountDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_card_info_single is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVCASHFLOW: {
        if ("layout/rv_iv_cash_flow_0".equals(tag)) {
          return new CashFlowItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_cash_flow is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVFEEDIMAGEV2: {
        if ("layout/rv_iv_feed_image_v2_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_feed_image_v2 is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVFREIGHTBILL: {
        if ("layout/rv_iv_freight_bill_0".equals(tag)) {
          return new FreightItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_freight_bill is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVGOODSATTR: {
        if ("layout/rv_iv_goods_attr_0".equals(tag)) {
          return new TitleSubtitleBinding2(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_goods_attr is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVGOODSGROUPEDIT: {
        if ("layout/rv_iv_goods_group_edit_0".equals(tag)) {
          return new GoodsListBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_goods_group_edit is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVGOODSINFO: {
        if ("layout/rv_iv_goods_info_0".equals(tag)) {
          return new GoodsItemBinding2(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_goods_info is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVGOODSOFBOXINFO: {
        if ("layout/rv_iv_goods_of_box_info_0".equals(tag)) {
          return new InBoxGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_goods_of_box_info is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVGOODSTICKETEDIT: {
        if ("layout/rv_iv_goods_ticket_edit_0".equals(tag)) {
          return new RvIvGoodsTicketEditBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_goods_ticket_edit is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVHOMEACCOUNTINFO: {
        if ("layout/rv_iv_home_account_info_0".equals(tag)) {
          return new CashAccountItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_home_account_info is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVHOMEBOTTOMEXPAND: {
        if ("layout/rv_iv_home_bottom_expand_0".equals(tag)) {
          return new StatusItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_home_bottom_expand is invalid. Received: ", tag));
      }
      // FreightInfoBindingImpl here and FreightInfoBinding for act_freight_bill_info (index 29,
      // group 0) are different constructors called from different cases. Each layout gets exactly
      // the class its own case names.
      case LAYOUT_RVIVHOMEFREIGHTINFO: {
        if ("layout/rv_iv_home_freight_info_0".equals(tag)) {
          return new FreightInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_home_freight_info is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVHOMEINSTOREINFO: {
        if ("layout/rv_iv_home_in_store_info_0".equals(tag)) {
          return new InStoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_home_in_store_info is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVHOMEORDERINFO: {
        if ("layout/rv_iv_home_order_info_0".equals(tag)) {
          return new OrderStatusBinding2(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_home_order_info is invalid. Received: ", tag));
      }
      // Index 0x007b is 123, and (123 - 1) / 50 = 2, so this case is reached only through the
      // group-2 branch of getDataBinder. Its neighbours rv_iv_hs_code_child (124) and
      // rv_iv_hs_code_group (125) map to different binding classes even though their tags share
      // this one's prefix, because equals requires the whole string to match.
      case LAYOUT_RVIVHSCODE: {
        if ("layout/rv_iv_hs_code_0".equals(tag)) {
          return new HsCodeItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_hs_code is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVHSCODECHILD: {
        if ("layout/rv_iv_hs_code_child_0".equals(tag)) {
          return new ImageTextItemBinding3(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_hs_code_child is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVHSCODEGROUP: {
        if ("layout/rv_iv_hs_code_group_0".equals(tag)) {
          return new ImageTextAltItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_hs_code_group is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVINSTOREBOXINFO: {
        if ("layout/rv_iv_in_store_box_info_0".equals(tag)) {
          return new GoodsBoxItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_in_store_box_info is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVINSTOREINFO: {
        if ("layout/rv_iv_in_store_info_0".equals(tag)) {
          return new InStoreDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_in_store_info is invalid. Received: ", tag));
      }
      // Whole-string matching also keeps this tag apart from "layout/rv_iv_add_plate_number_0"
      // (index 106, earlier in this switch): both end in plate_number_0, but each equals only its
      // own constant.
      case LAYOUT_RVIVINPUTPLATENUMBER: {
        if ("layout/rv_iv_input_plate_number_0".equals(tag)) {
          return new ForbidEmojiEditBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_input_plate_number is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVLANGUAGEINFO: {
        if ("layout/rv_iv_language_info_0".equals(tag)) {
          return new SelectableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_language_info is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVMYGOODSINFO: {
        if ("layout/rv_iv_my_goods_info_0".equals(tag)) {
          return new GoodsItemBinding3(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_my_goods_info is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVNOTEINFO: {
        if ("layout/rv_iv_note_info_0".equals(tag)) {
          return new NoteItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_note_info is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVSEARCHENTITY: {
        if ("layout/rv_iv_search_entity_0".equals(tag)) {
          return new SearchEntityItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_search_entity is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVSEARCHWAREHOUSE: {
        if ("layout/rv_iv_search_warehouse_0".equals(tag)) {
          return new SearchWarehouseItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_search_warehouse is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVSYSMSGINFO: {
        if ("layout/rv_iv_sys_msg_info_0".equals(tag)) {
          return new SysMsgItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_sys_msg_info is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVTAG: {
        if ("layout/rv_iv_tag_0".equals(tag)) {
          return new TicketLabelBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_tag is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVTICKETDOWNLOAD: {
        if ("layout/rv_iv_ticket_download_0".equals(tag)) {
          return new TicketDownloadBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_ticket_download is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVTRANSPORTCONTAINER: {
        if ("layout/rv_iv_transport_container_0".equals(tag)) {
          return new ContainerSpecsBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_transport_container is invalid. Received: ", tag));
      }
      case LAYOUT_RVIVUNITENTITY: {
        if ("layout/rv_iv_unit_entity_0".equals(tag)) {
          return new BeanItemBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_unit_entity is invalid. Received: ", tag));
      }
      // Last case, index 139. A layout appended after it would get index 140, and (140 - 1) / 50 =
      // 2 still routes to this method, so its case belongs in this switch.
      case LAYOUT_RVIVWEORDERINFO: {
        if ("layout/rv_iv_we_order_info_0".equals(tag)) {
          return new OrderCardBinding(component, view);
        }
        throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_iv_we_order_info is invalid. Received: ", tag));
      }
    }
    // Reached for any internalId without a case, including indices 1 to 100 if this method is
    // called directly. getDataBinder never passes those here because it resolves groups 0 and 1
    // itself.
    return null;
  }

  /**
   * Creates the binding for a layout with a single root view. The resource id is turned into an
   * internal index via INTERNAL_LAYOUT_ID_LOOKUP, the root view must carry a tag, and the index is
   * dispatched by group of 50 to a case that matches the tag exactly. Returns null when the layout
   * is not registered here. Throws when the layout is registered but the view's tag is absent or
   * different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId gives 0 from SparseIntArray.get, so the index > 0 test below
    // separates this mapper's layouts from all others. Example: layoutId R.layout.a5 yields
    // LAYOUT_ACTACCOUNTINFO, which is 4.
    final int index = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 139, so this test works as a presence check; a
    // negative index cannot come out of the lookup.
    if (index > 0) {
      // Get tag data:
      final Object tag = view.getTag();
      // The null check is done once for all groups, so a missing tag gives this RuntimeException
      // with a fixed message rather than a per-layout IllegalArgumentException. It runs before the
      // group arithmetic, so no case is entered with a null tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 internal ids.
      switch((index - 1) / 50) {
        // Group 0 covers indices 1 to 50. Index 4 gives (4 - 1) / 50 = 0, lands here and matches
        // LAYOUT_ACTACCOUNTINFO. Index 50 gives 49 / 50 = 0 and matches LAYOUT_ACTORDERRATECHANGE
        // at the bottom of this switch.
        case 0:  {
          // The inner switch is on the full index, not on the group number. Each case either
          // returns or throws, so none of them falls through into the next.
          switch(index) {
            case LAYOUT_ACCHATLIST: {
              // The expected tag is "layout/" plus the layout name plus "_0". The same string is
              // the LayoutTagMap key that maps to R.layout.a2, the resource id that produced this
              // index, so getLayoutId and this check agree for this layout.
              if ("layout/ac_chat_list_0".equals(tag)) {
                return new RefreshListBinding(component, view);
              }
              // Only the exact _0 form is accepted: a tag such as "layout/ac_chat_list_1" reaches
              // this throw even though the layout name matches.
              throw new IllegalArgumentException(CacheKeys.concat("The tag for ac_chat_list is invalid. Received: ", tag));
            }
            case LAYOUT_ACCONCERNLIST: {
              if ("layout/ac_concern_list_0".equals(tag)) {
                return new IndicatorPagerBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for ac_concern_list is invalid. Received: ", tag));
            }
            case LAYOUT_ACINSTORELIST: {
              if ("layout/ac_in_store_list_0".equals(tag)) {
                return new TabBarBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for ac_in_store_list is invalid. Received: ", tag));
            }
            // Index 0x0004 is 4. Like every case in these switches, it returns a new binding
            // instance per call; nothing is cached between calls.
            case LAYOUT_ACTACCOUNTINFO: {
              if ("layout/act_account_info_0".equals(tag)) {
                return new UserInfoEditBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_account_info is invalid. Received: ", tag));
            }
            case LAYOUT_ACTACCOUNTSECURITY: {
              if ("layout/act_account_security_0".equals(tag)) {
                return new UserInfoBinding4(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_account_security is invalid. Received: ", tag));
            }
            case LAYOUT_ACTACCOUNTVERCODEGET: {
              if ("layout/act_account_ver_code_get_0".equals(tag)) {
                return new CreateFormBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_account_ver_code_get is invalid. Received: ", tag));
            }
            case LAYOUT_ACTADDMYGOOD: {
              if ("layout/act_add_my_good_0".equals(tag)) {
                return new GoodsDetailBinding3(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_add_my_good is invalid. Received: ", tag));
            }
            case LAYOUT_ACTAPPABOUT: {
              if ("layout/act_app_about_0".equals(tag)) {
                return new DetailTextBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_app_about is invalid. Received: ", tag));
            }
            case LAYOUT_ACTAPPLANGUAGE: {
              if ("layout/act_app_language_0".equals(tag)) {
                return new ActAppLanguageBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_app_language is invalid. Received: ", tag));
            }
            // CashFlowBinding is built for act_balance_info (index 10, group 0), CashFlowBinding2
            // for act_hs_code_picker (index 36, group 0) and CashFlowBindingImpl for
            // act_warehouse_list (index 72, group 1). These are three separate classes, and each
            // case constructs only its own.
            case LAYOUT_ACTBALANCEINFO: {
              if ("layout/act_balance_info_0".equals(tag)) {
                return new CashFlowBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_balance_info is invalid. Received: ", tag));
            }
            case LAYOUT_ACTBOXLISTINWAREHOUSE: {
              if ("layout/act_box_list_in_warehouse_0".equals(tag)) {
                return new RadioSelectBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_box_list_in_warehouse is invalid. Received: ", tag));
            }
            case LAYOUT_ACTBOXSIZE: {
              if ("layout/act_box_size_0".equals(tag)) {
                return new BoxSizeEditBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_box_size is invalid. Received: ", tag));
            }
            case LAYOUT_ACTCASHRECEIVE: {
              if ("layout/act_cash_receive_0".equals(tag)) {
                return new ReceiveCashBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_cash_receive is invalid. Received: ", tag));
            }
            case LAYOUT_ACTCERTIFICATION0: {
              if ("layout/act_certification_0_0".equals(tag)) {
                return new ActCertificationBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_certification_0 is invalid. Received: ", tag));
            }
            case LAYOUT_ACTCERTIFICATIONSTATUSCHECK: {
              if ("layout/act_certification_status_check_0".equals(tag)) {
                return new TitleSubtitleBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_certification_status_check is invalid. Received: ", tag));
            }
            case LAYOUT_ACTCHECKSECURITYQUE: {
              if ("layout/act_check_security_que_0".equals(tag)) {
                return new ForbidEmojiFormBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_check_security_que is invalid. Received: ", tag));
            }
            case LAYOUT_ACTCLOSEORDERREASON: {
              if ("layout/act_close_order_reason_0".equals(tag)) {
                return new SearchListBinding2(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_close_order_reason is invalid. Received: ", tag));
            }
            case LAYOUT_ACTCONTACTUS: {
              if ("layout/act_contact_us_0".equals(tag)) {
                return new ToolbarScrollBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_contact_us is invalid. Received: ", tag));
            }
            case LAYOUT_ACTCREATEFREIGHTSTEP1: {
              if ("layout/act_create_freight_step1_0".equals(tag)) {
                return new ActivitySettingsBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_create_freight_step1 is invalid. Received: ", tag));
            }
            case LAYOUT_ACTCREATEFREIGHTSTEP2: {
              if ("layout/act_create_freight_step2_0".equals(tag)) {
                return new OrderCreateBinding2(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_create_freight_step2 is invalid. Received: ", tag));
            }
            case LAYOUT_ACTCREATEFREIGHTSTEP3: {
              if ("layout/act_create_freight_step3_0".equals(tag)) {
                return new OrderFormBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_create_freight_step3 is invalid. Received: ", tag));
            }
            case LAYOUT_ACTCREATEGOOD: {
              if ("layout/act_create_good_0".equals(tag)) {
                return new GoodsDetailBinding4(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_create_good is invalid. Received: ", tag));
            }
            case LAYOUT_ACTCREATEGOODSTEP2: {
              if ("layout/act_create_good_step2_0".equals(tag)) {
                return new GoodsDetailBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_create_good_step2 is invalid. Received: ", tag));
            }
            case LAYOUT_ACTCREATEORDERSTEP1: {
              if ("layout/act_create_order_step1_0".equals(tag)) {
                return new SearchEntityBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_create_order_step1 is invalid. Received: ", tag));
            }
            case LAYOUT_ACTCREATEORDERSTEP2: {
              if ("layout/act_create_order_step2_0".equals(tag)) {
                return new TradeDetailBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_create_order_step2 is invalid. Received: ", tag));
            }
            case LAYOUT_ACTCURRENCYEXCHANGE: {
              if ("layout/act_currency_exchange_0".equals(tag)) {
                return new CurrencyRateBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_currency_exchange is invalid. Received: ", tag));
            }
            case LAYOUT_ACTENTRYAPPLICATION: {
              if ("layout/act_entry_application_0".equals(tag)) {
                return new ToggleEnabledBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_entry_application is invalid. Received: ", tag));
            }
            // ShopOrgKycBinding is built here for act_exporter_qualification (index 28, group 0).
            // Related classes are built for act_other_qualifications (52) and
            // act_shop_certification_1 and _2 (61, 62), all in group 1. The index, not the class,
            // decides the group.
            case LAYOUT_ACTEXPORTERQUALIFICATION: {
              if ("layout/act_exporter_qualification_0".equals(tag)) {
                return new ShopOrgKycBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_exporter_qualification is invalid. Received: ", tag));
            }
            case LAYOUT_ACTFREIGHTBILLINFO: {
              if ("layout/act_freight_bill_info_0".equals(tag)) {
                return new FreightInfoBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_freight_bill_info is invalid. Received: ", tag));
            }
            case LAYOUT_ACTFREIGHTTICKETEDITOR: {
              if ("layout/act_freight_ticket_editor_0".equals(tag)) {
                return new FreightTicketGoodsBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_freight_ticket_editor is invalid. Received: ", tag));
            }
            case LAYOUT_ACTFREIGHTTICKETINFO: {
              if ("layout/act_freight_ticket_info_0".equals(tag)) {
                return new InStoreQrCodeBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_freight_ticket_info is invalid. Received: ", tag));
            }
            case LAYOUT_ACTGLOBEBUYERAUTH: {
              if ("layout/act_globe_buyer_auth_0".equals(tag)) {
                return new PersonalKycBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_globe_buyer_auth is invalid. Received: ", tag));
            }
            case LAYOUT_ACTGLOBEBUYERAUTHSTEP1: {
              if ("layout/act_globe_buyer_auth_step1_0".equals(tag)) {
                return new KycPersonalFormBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_globe_buyer_auth_step1 is invalid. Received: ", tag));
            }
            case LAYOUT_ACTGLOBEBUYERAUTHSTEP2: {
              if ("layout/act_globe_buyer_auth_step2_0".equals(tag)) {
                return new KycBankFormBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_globe_buyer_auth_step2 is invalid. Received: ", tag));
            }
            case LAYOUT_ACTGOODSDETAIL: {
              if ("layout/act_goods_detail_0".equals(tag)) {
                return new GoodsAttrBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_goods_detail is invalid. Received: ", tag));
            }
            case LAYOUT_ACTHSCODEPICKER: {
              if ("layout/act_hs_code_picker_0".equals(tag)) {
                return new CashFlowBinding2(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_hs_code_picker is invalid. Received: ", tag));
            }
            case LAYOUT_ACTICBCACCOUNT: {
              if ("layout/act_icbc_account_0".equals(tag)) {
                return new BankAccountBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_icbc_account is invalid. Received: ", tag));
            }
            case LAYOUT_ACTINSTOREQRCODE: {
              if ("layout/act_in_store_qr_code_0".equals(tag)) {
                return new InStoreQrCodeBinding2(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_in_store_qr_code is invalid. Received: ", tag));
            }
            case LAYOUT_ACTINFOVERCODECHANGE: {
              if ("layout/act_info_ver_code_change_0".equals(tag)) {
                return new VerifyCodeBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_info_ver_code_change is invalid. Received: ", tag));
            }
            case LAYOUT_ACTLEGALPERSONCERTIFICATION1: {
              if ("layout/act_legal_person_certification_1_0".equals(tag)) {
                return new CountryBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_legal_person_certification_1 is invalid. Received: ", tag));
            }
            case LAYOUT_ACTLEGALPERSONCERTIFICATION2: {
              if ("layout/act_legal_person_certification_2_0".equals(tag)) {
                return new EditorLayoutBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_legal_person_certification_2 is invalid. Received: ", tag));
            }
            case LAYOUT_ACTLOGIN: {
              if ("layout/act_login_0".equals(tag)) {
                return new TextInputFormBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_login is invalid. Received: ", tag));
            }
            case LAYOUT_ACTLOGINPSWCHANGE: {
              if ("layout/act_login_psw_change_0".equals(tag)) {
                return new RelativeFilterPanelBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_login_psw_change is invalid. Received: ", tag));
            }
            case LAYOUT_ACTLOGINPSWCHECK: {
              if ("layout/act_login_psw_check_0".equals(tag)) {
                return new ToolbarRelativeBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_login_psw_check is invalid. Received: ", tag));
            }
            case LAYOUT_ACTMYGOODS: {
              if ("layout/act_my_goods_0".equals(tag)) {
                return new UserProfileBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_my_goods is invalid. Received: ", tag));
            }
            case LAYOUT_ACTONBOARDING: {
              if ("layout/act_onboarding_0".equals(tag)) {
                return new BannerBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_onboarding is invalid. Received: ", tag));
            }
            case LAYOUT_ACTORDERDETAIL: {
              if ("layout/act_order_detail_0".equals(tag)) {
                return new OrderDetailBinding2(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_order_detail is invalid. Received: ", tag));
            }
            case LAYOUT_ACTORDERLIST: {
              if ("layout/act_order_list_0".equals(tag)) {
                return new TabPagerBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_order_list is invalid. Received: ", tag));
            }
            case LAYOUT_ACTORDERPAY: {
              if ("layout/act_order_pay_0".equals(tag)) {
                return new CodeEditLayoutBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_order_pay is invalid. Received: ", tag));
            }
            // Index 0x0032 = 50 is the upper edge of group 0. A group-0 constant whose value moves
            // past 50 needs its case moved into the case 1 switch, or getDataBinder returns null
            // for it.
            case LAYOUT_ACTORDERRATECHANGE: {
              if ("layout/act_order_rate_change_0".equals(tag)) {
                return new PayMoneyDetailBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_order_rate_change is invalid. Received: ", tag));
            }
          }
          // Reached when the index is between 1 and 50 but has no case here. All 50 values in that
          // range currently have one.
          return null;
        }
        // Group 1 covers indices 51 to 100. LAYOUT_ACTSETTINGS is 0x003c = 60, and (60 - 1) / 50 =
        // 1, so it is matched in this switch.
        case 1:  {
          switch(index) {
            // Index 51, first of group 1. Layouts are grouped by index value only, so names
            // starting with act_, frg_, item_ and rv_ all share this group.
            case LAYOUT_ACTORDERWAREHOUSECHANGE: {
              if ("layout/act_order_warehouse_change_0".equals(tag)) {
                return new InHouseOrderDetailBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_order_warehouse_change is invalid. Received: ", tag));
            }
            case LAYOUT_ACTOTHERQUALIFICATIONS: {
              if ("layout/act_other_qualifications_0".equals(tag)) {
                return new ShopOrgKycBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_other_qualifications is invalid. Received: ", tag));
            }
            case LAYOUT_ACTPAYPSWCHECK: {
              if ("layout/act_pay_psw_check_0".equals(tag)) {
                return new CodeInputBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_pay_psw_check is invalid. Received: ", tag));
            }
            case LAYOUT_ACTPSWCHANGE: {
              if ("layout/act_psw_change_0".equals(tag)) {
                return new EmojiFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_psw_change is invalid. Received: ", tag));
            }
            case LAYOUT_ACTPSWFORGET: {
              if ("layout/act_psw_forget_0".equals(tag)) {
                return new ProfileFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_psw_forget is invalid. Received: ", tag));
            }
            case LAYOUT_ACTPSWSET: {
              if ("layout/act_psw_set_0".equals(tag)) {
                return new ShopEditBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_psw_set is invalid. Received: ", tag));
            }
            case LAYOUT_ACTREGISTER: {
              if ("layout/act_register_0".equals(tag)) {
                return new InputFormBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_register is invalid. Received: ", tag));
            }
            case LAYOUT_ACTSETPASSWORD: {
              if ("layout/act_set_password_0".equals(tag)) {
                return new EmojiInputFormBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_set_password is invalid. Received: ", tag));
            }
            // EditFormBinding is built for act_set_security_que (index 59), EditFormBindingImpl
            // for act_test_app (67) and EditFormBinding2 for act_user_log_in (70). All three are
            // in group 1, but each comes only from its own case.
            case LAYOUT_ACTSETSECURITYQUE: {
              if ("layout/act_set_security_que_0".equals(tag)) {
                return new EditFormBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_set_security_que is invalid. Received: ", tag));
            }
            case LAYOUT_ACTSETTINGS: {
              if ("layout/act_settings_0".equals(tag)) {
                return new UserInfoBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_settings is invalid. Received: ", tag));
            }
            case LAYOUT_ACTSHOPCERTIFICATION1: {
              if ("layout/act_shop_certification_1_0".equals(tag)) {
                return new ShopOrgKycBinding2(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_shop_certification_1 is invalid. Received: ", tag));
            }
            case LAYOUT_ACTSHOPCERTIFICATION2: {
              if ("layout/act_shop_certification_2_0".equals(tag)) {
                return new ShopOrgKycBinding3(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_shop_certification_2 is invalid. Received: ", tag));
            }
            case LAYOUT_ACTSHOPCERTIFICATION3: {
              if ("layout/act_shop_certification_3_0".equals(tag)) {
                return new KycOptionBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_shop_certification_3 is invalid. Received: ", tag));
            }
            case LAYOUT_ACTSIGNUP: {
              if ("layout/act_sign_up_0".equals(tag)) {
                return new StatusBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_sign_up is invalid. Received: ", tag));
            }
            case LAYOUT_ACTSIGNUPVERCODE: {
              if ("layout/act_sign_up_ver_code_0".equals(tag)) {
                return new CodeEntryBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_sign_up_ver_code is invalid. Received: ", tag));
            }
            case LAYOUT_ACTSPLASH: {
              if ("layout/act_splash_0".equals(tag)) {
                return new SingleTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_splash is invalid. Received: ", tag));
            }
            case LAYOUT_ACTTESTAPP: {
              if ("layout/act_test_app_0".equals(tag)) {
                return new EditFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_test_app is invalid. Received: ", tag));
            }
            case LAYOUT_ACTTRANSPORTDRIVER: {
              if ("layout/act_transport_driver_0".equals(tag)) {
                return new StoreQrCodeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_transport_driver is invalid. Received: ", tag));
            }
            case LAYOUT_ACTUSERINFO: {
              if ("layout/act_user_info_0".equals(tag)) {
                return new ProfileHeaderBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_user_info is invalid. Received: ", tag));
            }
            case LAYOUT_ACTUSERLOGIN: {
              if ("layout/act_user_log_in_0".equals(tag)) {
                return new EditFormBinding2(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_user_log_in is invalid. Received: ", tag));
            }
            case LAYOUT_ACTUSERINFOSET: {
              if ("layout/act_userinfo_set_0".equals(tag)) {
                return new KycFormBinding2(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_userinfo_set is invalid. Received: ", tag));
            }
            case LAYOUT_ACTWAREHOUSELIST: {
              if ("layout/act_warehouse_list_0".equals(tag)) {
                return new CashFlowBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_warehouse_list is invalid. Received: ", tag));
            }
            case LAYOUT_ACTWITHDRAW: {
              if ("layout/act_withdraw_0".equals(tag)) {
                return new WithdrawCashBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for act_withdraw is invalid. Received: ", tag));
            }
            // Index 0x004a is 74, and (74 - 1) / 50 = 1. It is the first of the layouts named
            // frg_, which continue through index 82.
            case LAYOUT_FRGGOODSINBOXLIST: {
              if ("layout/frg_goods_in_box_list_0".equals(tag)) {
                return new ListPageBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for frg_goods_in_box_list is invalid. Received: ", tag));
            }
            case LAYOUT_FRGGOODSLISTOFBOX: {
              if ("layout/frg_goods_list_of_box_0".equals(tag)) {
                return new RefreshListBinding4(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for frg_goods_list_of_box is invalid. Received: ", tag));
            }
            case LAYOUT_FRGHOME: {
              if ("layout/frg_home_0".equals(tag)) {
                return new UserProfileBinding4(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for frg_home is invalid. Received: ", tag));
            }
            case LAYOUT_FRGMYGOODSLIST: {
              if ("layout/frg_my_goods_list_0".equals(tag)) {
                return new OrderStatusBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for frg_my_goods_list is invalid. Received: ", tag));
            }
            // LAYOUT_FRGORDERGOODSLIST is 0x004e = 78. It is reached only for the layoutId that
            // INTERNAL_LAYOUT_ID_LOOKUP stores under an integer literal rather than an R.layout
            // field. The tag checked here still has the usual "layout/..._0" form.
            case LAYOUT_FRGORDERGOODSLIST: {
              if ("layout/frg_order_goods_list_0".equals(tag)) {
                return new RefreshToolbarListBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for frg_order_goods_list is invalid. Received: ", tag));
            }
            case LAYOUT_FRGORDERLIST: {
              if ("layout/frg_order_list_0".equals(tag)) {
                return new UserRefreshBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for frg_order_list is invalid. Received: ", tag));
            }
            case LAYOUT_FRGSEARCHENTITY: {
              if ("layout/frg_search_entity_0".equals(tag)) {
                return new EditImageListBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for frg_search_entity is invalid. Received: ", tag));
            }
            case LAYOUT_FRGSEARCHENTITYPORT: {
              if ("layout/frg_search_entity_port_0".equals(tag)) {
                return new CountryPickerBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for frg_search_entity_port is invalid. Received: ", tag));
            }
            case LAYOUT_FRGSHOPGOODSLIST: {
              if ("layout/frg_shop_goods_list_0".equals(tag)) {
                return new RefreshListCountBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for frg_shop_goods_list is invalid. Received: ", tag));
            }
            case LAYOUT_ITEMMSGFROMFRIEND: {
              if ("layout/item_msg_from_friend_0".equals(tag)) {
                return new AvatarItemViewBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for item_msg_from_friend is invalid. Received: ", tag));
            }
            case LAYOUT_ITEMMSGFROMMYSELF: {
              if ("layout/item_msg_from_myself_0".equals(tag)) {
                return new AvatarCardBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for item_msg_from_myself is invalid. Received: ", tag));
            }
            // Index 0x0055 is 85. It is the first index whose layout name starts with rv_; the rv_
            // layouts run from here to 139 and span groups 1 and 2.
            case LAYOUT_RVHEADWAREHOUSEREQUEST: {
              if ("layout/rv_head_warehouse_request_0".equals(tag)) {
                return new InstoreOrderBoxDetailBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_head_warehouse_request is invalid. Received: ", tag));
            }
            case LAYOUT_RVITEMACCOUNTHEADER: {
              if ("layout/rv_item_account_header_0".equals(tag)) {
                return new RvItemAccountHeaderBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_account_header is invalid. Received: ", tag));
            }
            case LAYOUT_RVITEMADDCOMMODITY: {
              if ("layout/rv_item_add_commodity_0".equals(tag)) {
                return new GoodsItemBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_add_commodity is invalid. Received: ", tag));
            }
            case LAYOUT_RVITEMADDCONTAINER: {
              if ("layout/rv_item_add_container_0".equals(tag)) {
                return new ContainerItemBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_add_container is invalid. Received: ", tag));
            }
            case LAYOUT_RVITEMBIZMSG: {
              if ("layout/rv_item_biz_msg_0".equals(tag)) {
                return new MessageItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_biz_msg is invalid. Received: ", tag));
            }
            case LAYOUT_RVITEMBOX: {
              if ("layout/rv_item_box_0".equals(tag)) {
                return new RvItemBoxBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_box is invalid. Received: ", tag));
            }
            case LAYOUT_RVITEMBOXEDIT: {
              if ("layout/rv_item_box_edit_0".equals(tag)) {
                return new InStoreBoxItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_box_edit is invalid. Received: ", tag));
            }
            case LAYOUT_RVITEMBOXSELECT: {
              if ("layout/rv_item_box_select_0".equals(tag)) {
                return new InStoreBoxBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_box_select is invalid. Received: ", tag));
            }
            case LAYOUT_RVITEMCONTAINERSPEC: {
              if ("layout/rv_item_container_spec_0".equals(tag)) {
                return new SpecItemBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_container_spec is invalid. Received: ", tag));
            }
            case LAYOUT_RVITEMCURRENCY: {
              if ("layout/rv_item_currency_0".equals(tag)) {
                return new ImageTextItemBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_currency is invalid. Received: ", tag));
            }
            case LAYOUT_RVITEMEMPTY: {
              if ("layout/rv_item_empty_0".equals(tag)) {
                return new RootLayoutBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_empty is invalid. Received: ", tag));
            }
            case LAYOUT_RVITEMFREIGHTHEADER: {
              if ("layout/rv_item_freight_header_0".equals(tag)) {
                return new UserListBinding2(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_freight_header is invalid. Received: ", tag));
            }
            case LAYOUT_RVITEMGETCOMMODITY: {
              if ("layout/rv_item_get_commodity_0".equals(tag)) {
                return new ItemInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_get_commodity is invalid. Received: ", tag));
            }
            case LAYOUT_RVITEMGOODSEDIT: {
              if ("layout/rv_item_goods_edit_0".equals(tag)) {
                return new ItemBoxBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_goods_edit is invalid. Received: ", tag));
            }
            case LAYOUT_RVITEMINSTOREHEADER: {
              if ("layout/rv_item_in_store_header_0".equals(tag)) {
                return new UserInfoListBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_in_store_header is invalid. Received: ", tag));
            }
            // Index 100 closes group 1. The next index, 101, is resolved by createBindingFromTag,
            // so a case for it added to this switch would never be reached.
            case LAYOUT_RVITEMKYCHEADER: {
              if ("layout/rv_item_kyc_header_0".equals(tag)) {
                return new RvItemKycHeaderBinding(component, view);
              }
              throw new IllegalArgumentException(CacheKeys.concat("The tag for rv_item_kyc_header is invalid. Received: ", tag));
            }
          }
          // Reached when an index between 51 and 100 has no case here. Each of the 50 values in
          // that range currently has one.
          return null;
        }
        // Group 2 covers indices 101 to 139, and the arithmetic admits up to 150. The work is
        // delegated rather than inlined: the index and the tag already checked for null are passed
        // along. Whatever createBindingFromTag produces, whether a binding, null or an exception,
        // passes straight out.
        case 2:  {
          return createBindingFromTag(component, view, index, tag);
        }
      }
    }
    // Returned for layoutIds absent from INTERNAL_LAYOUT_ID_LOOKUP. It is also returned for any
    // group number other than 0, 1 or 2, which cannot arise while indices stop at 139.
    return null;
  }

  /**
   * Overload taking an array of root views. For a registered layout it requires the first view to
   * carry a tag. In every case that does not throw it returns null; no layout in this mapper is
   * dispatched from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is never
    // read past the end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to index translation as the single-view overload; 0 means the layout is not
    // registered here.
    final int index = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (index > 0) {
      // Only the first view's tag is read; tags on views[1] onward are not examined.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its resource id, using the same tag format that
   * getDataBinder checks. Example: "layout/act_login_0" gives R.layout.b8, which
   * INTERNAL_LAYOUT_ID_LOOKUP maps to LAYOUT_ACTLOGIN, 0x002a = 42.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found result, matching the 0 that SparseIntArray returns for an absent key.
    // HashMap would accept a null key, but none is stored, so this early return gives the same 0
    // without a lookup.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string. A tag with another suffix such as _1, or with different
    // letter case, finds nothing.
    final Integer tmpVal = LayoutTagMap.layoutNameIds.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unmatched tag is mapped to 0
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the other mappers, whose layouts are resolved outside this class. Each call builds a
   * fresh list holding three new instances: AdaptersBinderMapper, CommonDataBinderMapper and
   * ModuleBinderMapper, in that order. A caller can therefore modify the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> getDataBinderMappers() {
    // Capacity 3 matches the three adds that follow, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new AdaptersBinderMapper());
    result.add(new CommonDataBinderMapper());
    result.add(new ModuleBinderMapper());
    return result;
  }

  /**
   * Holds the table from tag string to resource id that getLayoutId reads. Because it is a nested
   * static class, its static block runs when layoutNameIds is first used, not when
   * AppDataBinderMapper is loaded. The 139 string entries are therefore built only once
   * getLayoutId first runs.
   */
  public static class LayoutTagMap {
    /**
     * Public, static and mutable, and written only in the static block. With the default load
     * factor of 0.75, an initial capacity of 139 becomes a table of 256 buckets with a threshold
     * of 192, so the 139 entries fit without a resize.
     */
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(139);

    static {
      // Each key is the tag that the matching switch case compares against, and each value is the
      // R.layout key used in INTERNAL_LAYOUT_ID_LOOKUP. Example: "layout/ac_chat_list_0" maps to
      // R.layout.a2. The lookup turns that id into index 1, and getDataBinder then returns a
      // RefreshListBinding for a view carrying this tag.
      layoutNameIds.put("layout/ac_chat_list_0", R.layout.a2);
      layoutNameIds.put("layout/ac_concern_list_0", R.layout.a3);
      layoutNameIds.put("layout/ac_in_store_list_0", R.layout.a4);
      layoutNameIds.put("layout/act_account_info_0", R.layout.a5);
      layoutNameIds.put("layout/act_account_security_0", R.layout.a6);
      layoutNameIds.put("layout/act_account_ver_code_get_0", R.layout.a7);
      layoutNameIds.put("layout/act_add_my_good_0", R.layout.a8);
      layoutNameIds.put("layout/act_app_about_0", R.layout.a9);
      layoutNameIds.put("layout/act_app_language_0", R.layout.a_);
      layoutNameIds.put("layout/act_balance_info_0", R.layout.aa);
      layoutNameIds.put("layout/act_box_list_in_warehouse_0", R.layout.ab);
      layoutNameIds.put("layout/act_box_size_0", R.layout.ac);
      layoutNameIds.put("layout/act_cash_receive_0", R.layout.ad);
      // The key ends in _0_0 because the layout name act_certification_0 already ends in _0. It is
      // the same string checked in the LAYOUT_ACTCERTIFICATION0 case, so both directions agree.
      layoutNameIds.put("layout/act_certification_0_0", R.layout.ae);
      layoutNameIds.put("layout/act_certification_status_check_0", R.layout.af);
      layoutNameIds.put("layout/act_check_security_que_0", R.layout.ag);
      layoutNameIds.put("layout/act_close_order_reason_0", R.layout.ah);
      layoutNameIds.put("layout/act_contact_us_0", R.layout.ai);
      layoutNameIds.put("layout/act_create_freight_step1_0", R.layout.aj);
      layoutNameIds.put("layout/act_create_freight_step2_0", R.layout.ak);
      layoutNameIds.put("layout/act_create_freight_step3_0", R.layout.al);
      layoutNameIds.put("layout/act_create_good_0", R.layout.am);
      layoutNameIds.put("layout/act_create_good_step2_0", R.layout.an);
      layoutNameIds.put("layout/act_create_order_step1_0", R.layout.ao);
      layoutNameIds.put("layout/act_create_order_step2_0", R.layout.ap);
      layoutNameIds.put("layout/act_currency_exchange_0", R.layout.aq);
      layoutNameIds.put("layout/act_entry_application_0", R.layout.ar);
      layoutNameIds.put("layout/act_exporter_qualification_0", R.layout.as);
      layoutNameIds.put("layout/act_freight_bill_info_0", R.layout.at);
      layoutNameIds.put("layout/act_freight_ticket_editor_0", R.layout.au);
      layoutNameIds.put("layout/act_freight_ticket_info_0", R.layout.av);
      layoutNameIds.put("layout/act_globe_buyer_auth_0", R.layout.ay);
      layoutNameIds.put("layout/act_globe_buyer_auth_step1_0", R.layout.az);
      layoutNameIds.put("layout/act_globe_buyer_auth_step2_0", R.layout.b0);
      layoutNameIds.put("layout/act_goods_detail_0", R.layout.b1);
      layoutNameIds.put("layout/act_hs_code_picker_0", R.layout.b2);
      layoutNameIds.put("layout/act_icbc_account_0", R.layout.b3);
      layoutNameIds.put("layout/act_in_store_qr_code_0", R.layout.b4);
      layoutNameIds.put("layout/act_info_ver_code_change_0", R.layout.b5);
      layoutNameIds.put("layout/act_legal_person_certification_1_0", R.layout.b6);
      layoutNameIds.put("layout/act_legal_person_certification_2_0", R.layout.b7);
      layoutNameIds.put("layout/act_login_0", R.layout.b8);
      layoutNameIds.put("layout/act_login_psw_change_0", R.layout.b9);
      layoutNameIds.put("layout/act_login_psw_check_0", R.layout.b_);
      layoutNameIds.put("layout/act_my_goods_0", R.layout.bb);
      layoutNameIds.put("layout/act_onboarding_0", R.layout.bc);
      layoutNameIds.put("layout/act_order_detail_0", R.layout.bd);
      layoutNameIds.put("layout/act_order_list_0", R.layout.be);
      layoutNameIds.put("layout/act_order_pay_0", R.layout.bf);
      layoutNameIds.put("layout/act_order_rate_change_0", R.layout.bg);
      layoutNameIds.put("layout/act_order_warehouse_change_0", R.layout.bh);
      layoutNameIds.put("layout/act_other_qualifications_0", R.layout.bi);
      layoutNameIds.put("layout/act_pay_psw_check_0", R.layout.bj);
      layoutNameIds.put("layout/act_psw_change_0", R.layout.bk);
      layoutNameIds.put("layout/act_psw_forget_0", R.layout.bl);
      layoutNameIds.put("layout/act_psw_set_0", R.layout.bm);
      layoutNameIds.put("layout/act_register_0", R.layout.bn);
      layoutNameIds.put("layout/act_set_password_0", R.layout.bp);
      layoutNameIds.put("layout/act_set_security_que_0", R.layout.bq);
      layoutNameIds.put("layout/act_settings_0", R.layout.br);
      layoutNameIds.put("layout/act_shop_certification_1_0", R.layout.bs);
      layoutNameIds.put("layout/act_shop_certification_2_0", R.layout.bt);
      layoutNameIds.put("layout/act_shop_certification_3_0", R.layout.bu);
      layoutNameIds.put("layout/act_sign_up_0", R.layout.bv);
      layoutNameIds.put("layout/act_sign_up_ver_code_0", R.layout.bw);
      layoutNameIds.put("layout/act_splash_0", R.layout.bx);
      layoutNameIds.put("layout/act_test_app_0", R.layout.by);
      layoutNameIds.put("layout/act_transport_driver_0", R.layout.bz);
      layoutNameIds.put("layout/act_user_info_0", R.layout.c0);
      layoutNameIds.put("layout/act_user_log_in_0", R.layout.c1);
      layoutNameIds.put("layout/act_userinfo_set_0", R.layout.c2);
      layoutNameIds.put("layout/act_warehouse_list_0", R.layout.c3);
      layoutNameIds.put("layout/act_withdraw_0", R.layout.c5);
      layoutNameIds.put("layout/frg_goods_in_box_list_0", R.layout.dj);
      layoutNameIds.put("layout/frg_goods_list_of_box_0", R.layout.dk);
      layoutNameIds.put("layout/frg_home_0", R.layout.dl);
      layoutNameIds.put("layout/frg_my_goods_list_0", R.layout.dn);
      // The value is the same integer literal as the INTERNAL_LAYOUT_ID_LOOKUP entry for
      // LAYOUT_FRGORDERGOODSLIST. getLayoutId returns it for this tag, and getDataBinder resolves
      // it back to index 78 only because the two literals are identical.
      layoutNameIds.put("layout/frg_order_goods_list_0", 2131558562);
      layoutNameIds.put("layout/frg_order_list_0", R.layout.dp);
      layoutNameIds.put("layout/frg_search_entity_0", R.layout.dq);
      layoutNameIds.put("layout/frg_search_entity_port_0", R.layout.dr);
      layoutNameIds.put("layout/frg_shop_goods_list_0", R.layout.ds);
      layoutNameIds.put("layout/item_msg_from_friend_0", R.layout.e8);
      layoutNameIds.put("layout/item_msg_from_myself_0", R.layout.e9);
      layoutNameIds.put("layout/rv_head_warehouse_request_0", R.layout.g3);
      layoutNameIds.put("layout/rv_item_account_header_0", R.layout.g4);
      layoutNameIds.put("layout/rv_item_add_commodity_0", R.layout.g5);
      layoutNameIds.put("layout/rv_item_add_container_0", R.layout.g6);
      layoutNameIds.put("layout/rv_item_biz_msg_0", R.layout.g7);
      layoutNameIds.put("layout/rv_item_box_0", R.layout.g8);
      layoutNameIds.put("layout/rv_item_box_edit_0", R.layout.g9);
      layoutNameIds.put("layout/rv_item_box_select_0", R.layout.g_);
      layoutNameIds.put("layout/rv_item_container_spec_0", R.layout.ga);
      layoutNameIds.put("layout/rv_item_currency_0", R.layout.gb);
      layoutNameIds.put("layout/rv_item_empty_0", R.layout.gc);
      layoutNameIds.put("layout/rv_item_freight_header_0", R.layout.gd);
      layoutNameIds.put("layout/rv_item_get_commodity_0", R.layout.ge);
      layoutNameIds.put("layout/rv_item_goods_edit_0", R.layout.gf);
      layoutNameIds.put("layout/rv_item_in_store_header_0", R.layout.gg);
      layoutNameIds.put("layout/rv_item_kyc_header_0", R.layout.gh);
      layoutNameIds.put("layout/rv_item_order_header_0", R.layout.gi);
      layoutNameIds.put("layout/rv_item_port_city_0", R.layout.gj);
      layoutNameIds.put("layout/rv_item_port_country_0", R.layout.gk);
      layoutNameIds.put("layout/rv_item_target_currency_0", R.layout.gl);
      layoutNameIds.put("layout/rv_item_warehouse_0", R.layout.gm);
      layoutNameIds.put("layout/rv_iv_add_plate_number_0", R.layout.gn);
      layoutNameIds.put("layout/rv_iv_adjust_goods_0", R.layout.go);
      layoutNameIds.put("layout/rv_iv_card_info_0", R.layout.gq);
      layoutNameIds.put("layout/rv_iv_card_info_single_0", R.layout.gr);
      layoutNameIds.put("layout/rv_iv_cash_flow_0", R.layout.gs);
      layoutNameIds.put("layout/rv_iv_feed_image_v2_0", R.layout.gt);
      layoutNameIds.put("layout/rv_iv_freight_bill_0", R.layout.gv);
      layoutNameIds.put("layout/rv_iv_goods_attr_0", R.layout.gw);
      layoutNameIds.put("layout/rv_iv_goods_group_edit_0", R.layout.gx);
      layoutNameIds.put("layout/rv_iv_goods_info_0", R.layout.gy);
      layoutNameIds.put("layout/rv_iv_goods_of_box_info_0", R.layout.gz);
      layoutNameIds.put("layout/rv_iv_goods_ticket_edit_0", R.layout.h0);
      layoutNameIds.put("layout/rv_iv_home_account_info_0", R.layout.h1);
      layoutNameIds.put("layout/rv_iv_home_bottom_expand_0", R.layout.h2);
      layoutNameIds.put("layout/rv_iv_home_freight_info_0", R.layout.h3);
      layoutNameIds.put("layout/rv_iv_home_in_store_info_0", R.layout.h4);
      layoutNameIds.put("layout/rv_iv_home_order_info_0", R.layout.h5);
      layoutNameIds.put("layout/rv_iv_hs_code_0", R.layout.h6);
      layoutNameIds.put("layout/rv_iv_hs_code_child_0", R.layout.h7);
      layoutNameIds.put("layout/rv_iv_hs_code_group_0", R.layout.h8);
      layoutNameIds.put("layout/rv_iv_in_store_box_info_0", R.layout.h9);
      layoutNameIds.put("layout/rv_iv_in_store_info_0", R.layout.h_);
      layoutNameIds.put("layout/rv_iv_input_plate_number_0", R.layout.ha);
      layoutNameIds.put("layout/rv_iv_language_info_0", R.layout.hb);
      layoutNameIds.put("layout/rv_iv_my_goods_info_0", R.layout.hc);
      layoutNameIds.put("layout/rv_iv_note_info_0", R.layout.hd);
      layoutNameIds.put("layout/rv_iv_search_entity_0", R.layout.hf);
      layoutNameIds.put("layout/rv_iv_search_warehouse_0", R.layout.hg);
      layoutNameIds.put("layout/rv_iv_sys_msg_info_0", R.layout.hh);
      layoutNameIds.put("layout/rv_iv_tag_0", R.layout.hi);
      layoutNameIds.put("layout/rv_iv_ticket_download_0", R.layout.hj);
      layoutNameIds.put("layout/rv_iv_transport_container_0", R.layout.hk);
      layoutNameIds.put("layout/rv_iv_unit_entity_0", R.layout.hl);
      // Last entry, paired with LAYOUT_RVIVWEORDERINFO (139) through R.layout.hm. After this block
      // both tables hold 139 entries each.
      layoutNameIds.put("layout/rv_iv_we_order_info_0", R.layout.hm);
    }
  }
}
